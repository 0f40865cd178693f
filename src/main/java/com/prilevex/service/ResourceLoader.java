/*
 * Loads service metadata from an XML stream and keeps the result in static fields read across the
 * package. load parses the ServiceMetadata root and applies Config (date parser, enum mode,
 * encoder, decoder). It then builds the dialog controller and URL config, loads optional headers,
 * resolves "sm_" strings and builds one ServiceEndpoint per ServiceMethod. load must run before
 * the getters are used; until then they return null or defaults.
 */
package com.prilevex.service;

import android.content.res.Resources;

import com.prilevex.Dandelion;
import com.prilevex.date.DateTimeParser;
import com.prilevex.date.IsoDateParser;
import com.prilevex.date.MsDateParser;
import com.prilevex.date.PlainDateParser;
import com.prilevex.service.decode.BomStrippingDecoder;
import com.prilevex.service.decode.JsonDecoder;
import com.prilevex.service.encode.BodyEncoder;
import com.prilevex.service.encode.JsonEncoder;
import com.prilevex.tools.StringUtils;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ResourceLoader {

	private static boolean enumAsInteger;
	private static ResourceLoader instance;
	private static DateTimeParser dateParser;
	private static ServiceConfig config;
	private static BodyEncoder encoder;
	private static BomStrippingDecoder decoder;
	
	private static DialogController errorHandler;
	/**
	 * Created eagerly, so getHandlers returns the same object before and after load; load only
	 * fills it from the first Header element.
	 */
	private static RequestHeaders handlers = new RequestHeaders();
	
	private ArrayList<ServiceEndpoint> services = new ArrayList<ServiceEndpoint>();
	
	public static ServiceConfig getConfig() {
		
		return config;
	}

	/**
	 * Reads public fields whose names start with "sm_"; each must hold a static Integer resource
	 * id, and its string is stored under the field name. A field that fails to read or resolve is
	 * logged and left out.
	 */
	private static HashMap<String, String> loadStrings(Class<?> source) {
		
		Resources resources = Dandelion.getApplication().getResources();
		HashMap<String, String> strings = new HashMap<String, String>();
		
		for (Field field : source.getFields()) {
			
			String sname = field.getName();
			
			if (sname.startsWith("sm_")) {
				
				try {

					Integer id = (Integer)field.get(null);
					String text = resources.getString(id);
					strings.put(sname, text);
				
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}		
		
		return strings;
	}
	
	public static void load(InputStream metadata, Class<?> source) {
		
		try {
			
			// The instance is replaced first, so loadMethods adds endpoints to a fresh list.
			instance = new ResourceLoader();
			
			DocumentBuilder docBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			Document document = docBuilder.parse(new InputSource(metadata));
			Element mdRoot = (Element) document.getElementsByTagName("ServiceMetadata").item(0);
			
			// Config runs before endpoints are built, so encoder, decoder and date parser already
			// exist when ServiceEndpoint.load runs.
			loadConfig((Element)mdRoot.getElementsByTagName("Config").item(0));
			
			errorHandler = new DialogControllerImpl();
			config = new ServiceConfig(((Element)mdRoot.getElementsByTagName("Urls").item(0)).getElementsByTagName("Url"));
			
			NodeList headers = mdRoot.getElementsByTagName("Header");
			if (headers.getLength() > 0) {
				
				handlers.loadFromXml((Element)headers.item(0));
			}
			
			HashMap<String, String> strings = loadStrings(source);

			ServiceDefaults defaults = new ServiceDefaults(mdRoot, strings);
			loadMethods(((Element)mdRoot.getElementsByTagName("ServiceMethods").item(0)).getElementsByTagName("ServiceMethod"), defaults, strings);
			
		} catch (Exception e) {
			
			// Any failure, including a missing required element, is logged and ends the process
			// through System.exit.
			e.printStackTrace();
			System.exit(0);
		}
	}
	
	/**
	 * Failures are logged and rethrown, so load ends the process. Settings assigned before the failing step stay; later ones keep
	 * their previous value.
	 */
	private static void loadConfig(Element configElement) {

		// Metadata without a Config element keeps the settings already loaded.
		if (configElement == null) {
			return;
		}

		try {
			
			Element url = (Element) configElement.getElementsByTagName("Url").item(0);
			// A class lookup that cannot find its class yields null, so newInstance throws and the
			// failure is rethrown as a RuntimeException.
			dateParser = (DateTimeParser) dateParserClass(url.getAttribute("DateParser")).newInstance();
			enumAsInteger = parseEnumMode(url.getAttribute("Enum"));

			Element encoder = (Element) configElement.getElementsByTagName("Encoder").item(0);
			
			ResourceLoader.encoder = (BodyEncoder) encoderClass(encoder.getAttribute("Name")).newInstance();
			ResourceLoader.encoder.setConfig((DateTimeParser) dateParserClass(encoder.getAttribute("DateParser")).newInstance());
			ResourceLoader.encoder.setIndent(parseEnumMode(encoder.getAttribute("Enum")));
			ResourceLoader.encoder.setCharset(normalizeCharset(encoder.getAttribute("BodyEncoding")));
			
			Element decoder = (Element) configElement.getElementsByTagName("Decoder").item(0);
			
			ResourceLoader.decoder = (BomStrippingDecoder) decoderClass(decoder.getAttribute("Name")).newInstance();
			ResourceLoader.decoder.setText(normalizeCharset(decoder.getAttribute("BodyEncoding")));
			
		} catch (Exception e) {
			
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	private static void loadMethods(NodeList methods, ServiceDefaults defaults, HashMap<String, String> strings) {
		
		for (int i = 0; i <= methods.getLength() - 1; i++) {
			
			Element node = (Element) methods.item(i);

			ServiceEndpoint endpoint = new ServiceEndpoint();
			endpoint.load(node, defaults, strings);
		
			instance.services.add(endpoint);
		}
	}

	public static DateTimeParser getDateParser() {

		return dateParser;
	}

	/**
	 * An empty value or exactly "utf-8" gives "utf-8"; other values pass unchanged and the check
	 * is case-sensitive, so "UTF-8" stays "UTF-8".
	 */
	private static String normalizeCharset(String string) {
		
        if (StringUtils.isEmpty(string) || string.equals("utf-8")) {
        	
            return "utf-8";
        }

        return string;
	}
	
	public static boolean isEnumAsInteger() {
		
		return enumAsInteger;
	}
	
	/**
	 * Returns true for an empty value or "integer", false for "string", and throws for anything
	 * else; matching is case-sensitive, so "Integer" throws.
	 */
	private static boolean parseEnumMode(String string) throws Exception {
		
        if (StringUtils.isEmpty(string) || string.equals("integer")) {
        	
            return true;
        }

        if (!string.equals("string")) {
        	
            throw new Exception("Enum should be integer or string.");
        }

        return false;
	}
	
	public static BomStrippingDecoder getDecoder() {

		return decoder;
	}
	
	/**
	 * An empty name or "json" selects JsonDecoder; any other value is taken as a fully qualified
	 * class name, and a name that is not found is logged and gives null.
	 */
	private static Class<?> decoderClass(String name) {		
		
		Class<?> type = null;
		
		if (StringUtils.isEmpty(name) || name.equals("json")) {
			
			type = JsonDecoder.class;
		} else {
			
			try {
				
				type = Class.forName(name);
			} catch (ClassNotFoundException e) {
				
				e.printStackTrace();
			}
		}
		
		return type;
	}
	
	public static BodyEncoder getEncoder() {
		
		return encoder;
	}

	/**
	 * Same lookup as decoderClass, with JsonEncoder as the built-in choice.
	 */
	private static Class<?> encoderClass(String name) {
		
		Class<?> type = null;
		
		if (StringUtils.isEmpty(name) || name.equals("json")) {
			
			type = JsonEncoder.class;
		} else {
			
			try {
				
				type = Class.forName(name);
			} catch (ClassNotFoundException e) {
				
				e.printStackTrace();
			}
		}
		
		return type;
	}
	
    public static RequestHeaders getHandlers() {
    	
        return handlers;
    }
    
    /**
     * Empty or "ms" maps to MsDateParser, "iso" to IsoDateParser and "ymdhms" to PlainDateParser;
     * other values load by class name, giving null when not found.
     */
    private static Class<?> dateParserClass(String typename) {
    	
		Class<?> type = null;
		
		if (StringUtils.isEmpty(typename) || typename.equals("ms")) {
			
			type = MsDateParser.class;
		} else if (typename.equals("iso")){
			
			type = IsoDateParser.class;
		} else if (typename.equals("ymdhms")){
			
			type = PlainDateParser.class;
		} else {
		
			try {
				
				type = Class.forName(typename);
			} catch (ClassNotFoundException e) {
				
				e.printStackTrace();
			}
		}
		
		return type;
    }
    
	public static DialogController getErrorHandler() {
		
		return errorHandler;
	}
    
    public static ResourceLoader getInstance() {
    	
    	return instance;
    }
    
    /**
     * Case-sensitive exact match over endpoints in XML order; the first match wins and null means
     * none matched.
     */
    public ServiceEndpoint findService (String name) {
    	
    	for(ServiceEndpoint endpoint : services) {
    		
    		if (endpoint.getServiceName().equals(name)) {
    			
    			return endpoint;
    		}
    	}
    	
    	return null;
    }
}
