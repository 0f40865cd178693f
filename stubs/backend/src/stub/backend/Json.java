/*
 * Reads JSON text into LinkedHashMap, ArrayList, Long, Double, Boolean, String or null by
 * recursive descent over one shared cursor, and writes such trees back with keys in map order.
 * parse trims the text, reads one value and throws IllegalArgumentException naming the cursor
 * offset if anything but whitespace is left after it; write prints a whole-valued Double or Float
 * below 1e15 in magnitude as plain integer digits.
 */
package stub.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend server: the small JSON reader and writer it uses.
 * Objects read as LinkedHashMap, arrays as ArrayList, integers as Long, other numbers as Double.
 */
final class Json {
	private final String s;
	private int i;

	private Json(String s) {
		this.s = s;
	}

	static Object parse(String text) {
		Json p = new Json(text.trim());
		Object v = p.value();
		p.ws();
		if (p.i < p.s.length())
			throw p.error();
		return v;
	}

	private RuntimeException error() {
		return new IllegalArgumentException("bad JSON at " + i);
	}

	private void ws() {
		while (i < s.length() && Character.isWhitespace(s.charAt(i)))
			i++;
	}

	private Object value() {
		ws();
		if (i >= s.length())
			throw error();
		char c = s.charAt(i);
		if (c == '{') {
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			i++;
			ws();
			if (s.charAt(i) == '}') {
				i++;
				return m;
			}
			while (true) {
				ws();
				String k = string();
				ws();
				if (s.charAt(i++) != ':')
					throw error();
				m.put(k, value());
				ws();
				c = s.charAt(i++);
				if (c == '}')
					return m;
				if (c != ',')
					throw error();
			}
		}
		if (c == '[') {
			List<Object> l = new ArrayList<Object>();
			i++;
			ws();
			if (s.charAt(i) == ']') {
				i++;
				return l;
			}
			while (true) {
				l.add(value());
				ws();
				c = s.charAt(i++);
				if (c == ']')
					return l;
				if (c != ',')
					throw error();
			}
		}
		if (c == '"')
			return string();
		if (s.startsWith("true", i)) {
			i += 4;
			return Boolean.TRUE;
		}
		if (s.startsWith("false", i)) {
			i += 5;
			return Boolean.FALSE;
		}
		if (s.startsWith("null", i)) {
			i += 4;
			return null;
		}
		int start = i;
		while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0)
			i++;
		String n = s.substring(start, i);
		if (n.isEmpty())
			throw error();
		if (n.matches("-?\\d{1,18}"))
			return Long.valueOf(n);
		return Double.valueOf(n);
	}

	private String string() {
		if (s.charAt(i++) != '"')
			throw error();
		StringBuilder b = new StringBuilder();
		while (true) {
			char c = s.charAt(i++);
			if (c == '"')
				return b.toString();
			if (c != '\\') {
				b.append(c);
				continue;
			}
			c = s.charAt(i++);
			switch (c) {
			case 'n': b.append('\n'); break;
			case 't': b.append('\t'); break;
			case 'r': b.append('\r'); break;
			case 'b': b.append('\b'); break;
			case 'f': b.append('\f'); break;
			case 'u':
				b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
				i += 4;
				break;
			default: b.append(c);
			}
		}
	}

	static String write(Object v) {
		StringBuilder b = new StringBuilder();
		write(b, v);
		return b.toString();
	}

	@SuppressWarnings("unchecked")
	private static void write(StringBuilder b, Object v) {
		if (v == null) {
			b.append("null");
		} else if (v instanceof Map) {
			b.append('{');
			boolean first = true;
			for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
				if (!first)
					b.append(',');
				first = false;
				quote(b, e.getKey());
				b.append(':');
				write(b, e.getValue());
			}
			b.append('}');
		} else if (v instanceof List) {
			b.append('[');
			boolean first = true;
			for (Object o : (List<Object>) v) {
				if (!first)
					b.append(',');
				first = false;
				write(b, o);
			}
			b.append(']');
		} else if (v instanceof Double || v instanceof Float) {
			double d = ((Number) v).doubleValue();
			// 整数值的浮点数写成 12 而不是 12.0：应用的 int 与 float 字段都能收
			b.append(d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d));
		} else if (v instanceof Number || v instanceof Boolean) {
			b.append(v);
		} else {
			quote(b, v.toString());
		}
	}

	private static void quote(StringBuilder b, String s) {
		b.append('"');
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);
			switch (c) {
			case '"': b.append("\\\""); break;
			case '\\': b.append("\\\\"); break;
			case '\n': b.append("\\n"); break;
			case '\r': b.append("\\r"); break;
			case '\t': b.append("\\t"); break;
			default:
				if (c < 0x20)
					b.append(String.format("\\u%04x", (int) c));
				else
					b.append(c);
			}
		}
		b.append('"');
	}
}
