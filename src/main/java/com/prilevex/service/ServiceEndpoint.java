/*
 * Holds one service's configuration and turns call arguments into a request URL. load must run
 * first: it reads a service XML element, uses ServiceDefaults for absent attributes, and resolves
 * the URL, possibly through a bracketed service name. It also records the method, splits the
 * Parameters text into a query format and body field names, and picks per-service flags and
 * messages. ServiceRequest then reads the getters, calls buildUrl to fill the query string and
 * calls resolveMessage to choose error text.
 */
package com.prilevex.service;

import com.prilevex.DateTime;
import com.prilevex.date.DateTimeParser;
import com.prilevex.tools.EnumHelper;
import com.prilevex.tools.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.w3c.dom.Element;

public class ServiceEndpoint {

    private String serviceName;
    private String url;
    private String baseUrl;
    private String urlPath;
    private String method;
    private boolean postOrPut;
    private int timeoutMillis;
    private boolean showWaitBox;
    private boolean showError;
    private boolean checkNetwork;
    private boolean exclusive;
    private boolean checkPayedNetwork;
    private boolean loggingEnabled;
    private NetworkTypeSet networkTypes;

    private String message;
    private String timeoutMessage;
    private String payedNetworkMessage;
    private String fallbackMessage;
    private String encodeErrorMessage;
    private String decodeErrorMessage;
    private String noNetworkMessage;
    private String networkMismatchMessage;

    /**
     * queryFormat is a String.format pattern such as "id=%s&page=%s" for the first paramCount
     * arguments, and paramNames lists the body field names.
     */
    private String queryFormat;
    private int paramCount;
    private String[] paramNames;

    /**
     * Uses containsKey, so a key that is present with a null value yields null rather than the
     * default.
     */
    private static String valueOrDefault(HashMap<String, String> xmlParams, String key, String defaultValue) {
        if (xmlParams.containsKey(key)) {
            return xmlParams.get(key);
        } else {
            return defaultValue;
        }
    }

    /**
     * A bracketed form such as "[api]/users" becomes the address findService returns for "api",
     * followed by "/users". Any other text is used as it is. A bracketed form must contain "]", or
     * substring throws.
     */
    private void parseUrl(String url) {
        if (!url.startsWith("[")) {
            this.url = url;
            return;
        }
        int i = url.indexOf("]");
        String name = url.substring(1, i);
        String params = url.substring(i + 1);

        this.url = ResourceLoader.getConfig().findService(name) + params;
    }

    /**
     * The Parameters text has the form "query names/body names". "id,page/user,pass" gives
     * queryFormat "id=%s&page=%s", paramCount 2 and paramNames user and pass. "/~" gives no query
     * and the single name "~", which executeSync treats as sending one body argument as the whole
     * body. A null or empty text leaves paramCount at 0.
     */
    private void parseParameters(String parameters) {
        if (parameters == null || parameters.length() == 0)
            return;

        int i = parameters.indexOf("/");
        String names;
        if (i == -1) {
            names = null;
        } else {
            names = parameters.substring(i + 1);
            parameters = parameters.substring(0, i);
        }

        if (parameters.length() > 0) {
            String[] params = parameters.split(",");
            paramCount = params.length;
            StringBuilder queryParams = new StringBuilder();
            for (String param : params) {
                queryParams.append(param + "=%s&");
            }
            queryParams.delete(queryParams.length() - 1, queryParams.length()); // 去掉最后的'&'
            queryFormat = queryParams.toString();
        }
        if (names != null && names.length() > 0) {
            paramNames = names.split(",");
        }
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * A new resolver is made per call, and it holds no state.
     */
    String resolveMessage(ServiceResponse response, String defaultMessage) {
        return new ErrorMessageResolver().pickMessage(response, this, defaultMessage);
    }

    /**
     * Only the first paramCount arguments go into the query, and later ones are left for the
     * request body. With no query parameters, the plain URL is returned. For example, format
     * "id=%s&page=%s" with arguments 7 and "a b" gives url?id=7&page=a+b. Fewer arguments than
     * paramCount throws ArrayIndexOutOfBoundsException.
     */
    String buildUrl(Object[] params, boolean enumAsInteger, DateTimeParser dateParser) {
        if (paramCount == 0) {
            return getUrl();
        }

        Object[] encodedParams = new Object[params.length];
        for (int i = 0; i <= paramCount - 1; i++) {
            Object o = params[i];
            String paramValue;
            // Null becomes empty text, and DateTime is formatted by the parser. An enum becomes
            // its EnumHelper index or its toString, depending on enumAsInteger, and anything else
            // becomes its toString.
            if (o == null)
                paramValue = "";
            else if (o instanceof DateTime)
                paramValue = dateParser.format((DateTime) o);
            else if (o.getClass().isEnum())
                paramValue = enumAsInteger ? String.valueOf(EnumHelper
                        .indexOf((Enum<?>) o)) : o.toString();
            else
                paramValue = o.toString();
            try {
                // URLEncoder encodes a space as "+" and reserved characters as %XX.
                encodedParams[i] = URLEncoder.encode(paramValue, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Entries of encodedParams beyond paramCount stay null and are ignored, because the format
        // has only paramCount placeholders.
        return getUrl() + "?" + String.format(queryFormat, encodedParams);
    }

    /**
     * Reads one service element, where each attribute that is present overrides the matching
     * ServiceDefaults value. serviceName is read first because the per-service message keys are
     * built from it, for example "sm_timeout_Login" for a service named Login.
     */
    void load(Element serviceElement, ServiceDefaults defaults, HashMap<String, String> xmlParams) {
        serviceName = serviceElement.getAttribute("Name");

        parseUrl(serviceElement.getAttribute("Url"));

        method = serviceElement.getAttribute("Method");

        // PUT also counts as "post", so PUT requests get a serialized body in executeSync.
        postOrPut = StringUtils.isEqual(method, "POST") || StringUtils.isEqual(method, "PUT");

        parseParameters(serviceElement.getAttribute("Parameters"));

        if (serviceElement.hasAttribute("Timeout")) {
            // Converts seconds to milliseconds, as ServiceDefaults does.
            timeoutMillis = Integer.valueOf(serviceElement.getAttribute("Timeout")) * 1000;
        } else {
            timeoutMillis = defaults.timeoutMillis;
        }

        if (serviceElement.hasAttribute("ShowWaitBox")) {
            showWaitBox = Boolean.valueOf(serviceElement.getAttribute("ShowWaitBox"));
        } else {
            showWaitBox = defaults.showWaitBox;
        }

        if (serviceElement.hasAttribute("ShowError")) {
            showError = Boolean.valueOf(serviceElement.getAttribute("ShowError"));
        } else {
            showError = defaults.showError;
        }

        if (serviceElement.hasAttribute("IsExclusive")) {
            exclusive = Boolean.valueOf(serviceElement.getAttribute("IsExclusive"));
        } else {
            exclusive = defaults.exclusive;
        }

        if (serviceElement.hasAttribute("IsLoggingEnabled")) {
            loggingEnabled = Boolean.valueOf(serviceElement.getAttribute("IsLoggingEnabled"));
        } else {
            loggingEnabled = defaults.loggingEnabled;
        }

        if (serviceElement.hasAttribute("CheckNetwork")) {
            checkNetwork = Boolean.valueOf(serviceElement.getAttribute("CheckNetwork"));
        } else {
            checkNetwork = defaults.checkNetwork;
        }

        if (serviceElement.hasAttribute("CheckPayedNetwork")) {
            checkPayedNetwork = Boolean.valueOf(serviceElement.getAttribute("CheckPayedNetwork"));
        } else {
            checkPayedNetwork = defaults.checkPayedNetwork;
        }

        if (serviceElement.hasAttribute("Network")) {
            networkTypes = NetworkTypeSet.of(serviceElement.getAttribute("Network"));
        } else {
            networkTypes = defaults.networkTypes;
        }

        message = valueOrDefault(xmlParams, "sm_message_" + serviceName, defaults.message);
        timeoutMessage = valueOrDefault(xmlParams, "sm_timeout_" + serviceName, defaults.timeoutMessage);
        payedNetworkMessage = valueOrDefault(xmlParams, "sm_use_payed_network_" + serviceName, defaults.payedNetworkMessage);
        fallbackMessage = valueOrDefault(xmlParams, "sm_fallback_" + serviceName, defaults.fallbackMessage);
        encodeErrorMessage = valueOrDefault(xmlParams, "sm_encode_error_" + serviceName, defaults.encodeFailMessage);
        decodeErrorMessage = valueOrDefault(xmlParams, "sm_decode_error_" + serviceName, defaults.decodeFailMessage);
        noNetworkMessage = valueOrDefault(xmlParams, "sm_no_network_" + serviceName, defaults.noNetworkMessage);
        networkMismatchMessage = valueOrDefault(xmlParams, "sm_network_type_mismatch_" + serviceName, defaults.networkMismatchMessage);
    }

    /**
     * When url is null, the address comes from findService(baseUrl) followed by urlPath.
     */
    public String getUrl() {
        return url != null ? url : ResourceLoader.getConfig().findService(baseUrl) + urlPath;
    }

    boolean isPost() {
        return postOrPut;
    }

    public String getMethod() {
        return method;
    }

    public int getTimeout() {
        return timeoutMillis;
    }

    public boolean isShowError() {
        return showError;
    }

    public boolean isShowWaitBox() {
        return showWaitBox;
    }

    public boolean isCheckNetwork() {
        return checkNetwork;
    }

    public String getMessage() {
        return message;
    }

    public String getFallbackMessage() {
        return fallbackMessage;
    }

    public String getEncodeErrorMessage() {
        return encodeErrorMessage;
    }

    public String getDecodeErrorMessage() {
        return decodeErrorMessage;
    }

    public String getNoNetworkMessage() {
        return noNetworkMessage;
    }

    public String getNetworkMismatchMessage() {
        return networkMismatchMessage;
    }

    public String getPayedNetworkMessage() {
        return payedNetworkMessage;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public boolean isCheckPayedNetwork() {
        return checkPayedNetwork;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    NetworkTypeSet getNetworkTypes() {
        return networkTypes;
    }

    int getParamCount() {
        return paramCount;
    }

    String[] getParamNames() {
        return paramNames;
    }

    /**
     * Each call returns a fresh request with its own callback, headers and HTTP state.
     */
    public ServiceRequest createRequest() {
        return new ServiceRequest(this);
    }

}
