package stub.backend;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend server: its data. The catalogue and the demo user are loaded
 * from data.json; users, their contacts, orders, favourites and so on then live in memory.
 * Also the small value helpers the handlers share.
 */
final class Store {
	/** http://127.0.0.1:port, the prefix of every URL the server hands out. */
	final String base;
	final Map<String, Object> data;
	/** 手机号 → 最近一次下发的短信验证码 */
	final Map<String, String> smsCodes = new HashMap<String, String>();
	/** 上传的文件：名字 → 内容，经 /upload/名字 取回 */
	final Map<String, byte[]> uploads = new ConcurrentHashMap<String, byte[]>();
	private int seq = 1000;

	@SuppressWarnings("unchecked")
	Store(File file, String base) throws IOException {
		this.base = base;
		this.data = (Map<String, Object>) dates(Json.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
	}

	/** Dates in the data file are days from today, "D+30" or "D-5 09:30:00", so departures stay ahead and history behind. */
	@SuppressWarnings("unchecked")
	private static Object dates(Object o) {
		if (o instanceof Map)
			for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet())
				e.setValue(dates(e.getValue()));
		else if (o instanceof List)
			((List<Object>) o).replaceAll(Store::dates);
		else if (o instanceof String && ((String) o).matches("D[+-]\\d+( .*)?")) {
			String s = (String) o;
			int sp = s.indexOf(' ');
			int days = Integer.parseInt(s.substring(2, sp < 0 ? s.length() : sp)) * (s.charAt(1) == '-' ? -1 : 1);
			return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L)) + (sp < 0 ? "" : s.substring(sp));
		}
		return o;
	}

	/** A new id for a record made at run time; seeded records stay below it. */
	synchronized int next() {
		return ++seq;
	}

	List<Map<String, Object>> list(String name) {
		return maps(data.get(name));
	}

	@SuppressWarnings("unchecked")
	Map<String, Object> map(String name) {
		return (Map<String, Object>) data.get(name);
	}

	/** First record of list name whose key equals value, compared as text; null if none. */
	Map<String, Object> find(String name, String key, Object value) {
		return first(list(name), key, value);
	}

	Map<String, Object> user(String userId) {
		return find("users", "UserId", userId);
	}

	/** Full image URL: a bare name becomes base/img/name.png (a solid-colour PNG made on request). */
	String img(Object name) {
		String n = str(name);
		if (n.isEmpty() || n.startsWith("http"))
			return n;
		if (n.startsWith("/"))
			return base + n;
		return base + "/img/" + n + (n.contains(".") ? "" : ".png");
	}

	/** Image path for readers that put the image host (the app's SERVER and "/") before it: "img/name.png". */
	String path(Object name) {
		String n = img(name);
		return n.startsWith(base + "/") ? n.substring(base.length() + 1) : n;
	}

	List<Object> paths(Object names) {
		List<Object> r = new ArrayList<Object>();
		for (Object u : imgs(names))
			r.add(path(u));
		return r;
	}

	List<Object> imgs(Object names) {
		List<Object> r = new ArrayList<Object>();
		if (names instanceof List)
			for (Object n : (List<?>) names)
				r.add(img(n));
		return r;
	}

	// ---- value helpers ----

	static Map<String, Object> m(Object... kv) {
		Map<String, Object> r = new LinkedHashMap<String, Object>();
		for (int k = 0; k + 1 < kv.length; k += 2)
			r.put((String) kv[k], kv[k + 1]);
		return r;
	}

	@SuppressWarnings("unchecked")
	static List<Map<String, Object>> maps(Object o) {
		if (o instanceof List)
			return (List<Map<String, Object>>) o;
		return new ArrayList<Map<String, Object>>();
	}

	static Map<String, Object> first(List<Map<String, Object>> l, String key, Object value) {
		String v = str(value);
		for (Map<String, Object> r : l)
			if (str(r.get(key)).equals(v))
				return r;
		return null;
	}

	/** Text of a value: null → "", 12 and 12.0 → "12". */
	static String str(Object o) {
		if (o == null)
			return "";
		if (o instanceof Double && (Double) o == Math.rint((Double) o))
			return String.valueOf(((Double) o).longValue());
		return o.toString();
	}

	static int num(Object o) {
		return (int) dbl(o);
	}

	static double dbl(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		try {
			return Double.parseDouble(str(o).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static boolean bool(Object o) {
		return Boolean.TRUE.equals(o) || "true".equalsIgnoreCase(str(o));
	}

	static List<Object> arr(Object... items) {
		List<Object> r = new ArrayList<Object>();
		Collections.addAll(r, items);
		return r;
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	static String today() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	/** Page index counts from 1 (0 is read as 1); size 0 means 10. */
	static <T> List<T> page(List<T> all, int index, int size) {
		if (size <= 0)
			size = 10;
		int from = Math.max(index, 1) * size - size;
		if (from >= all.size())
			return new ArrayList<T>();
		return new ArrayList<T>(all.subList(from, Math.min(all.size(), from + size)));
	}

	/** Sorts records by key (numbers by value, else text); key "" leaves the order. */
	static void sort(List<Map<String, Object>> l, final String key, boolean desc) {
		if (key == null || key.isEmpty())
			return;
		Comparator<Map<String, Object>> c = (a, b) -> {
			Object x = a.get(key), y = b.get(key);
			if (x instanceof Number || y instanceof Number)
				return Double.compare(dbl(x), dbl(y));
			return str(x).compareTo(str(y));
		};
		l.sort(desc ? c.reversed() : c);
	}

	/** "lo-hi" → {lo, hi}; a single number n → {n, n}; blank or unreadable → null (no filter). */
	static double[] range(String s) {
		if (s == null || s.trim().isEmpty())
			return null;
		String[] p = s.trim().split("[-,~]");
		try {
			double lo = p[0].isEmpty() ? 0 : Double.parseDouble(p[0]);
			double hi = p.length > 1 && !p[1].isEmpty() ? Double.parseDouble(p[1]) : (s.contains("-") ? Double.MAX_VALUE : lo);
			return new double[] { lo, hi };
		} catch (NumberFormatException e) {
			return null;
		}
	}

	static boolean in(double[] r, double v) {
		return r == null || (v >= r[0] && v <= r[1]);
	}

	/** Keyword test over the given fields; a blank keyword or "全部"/"不限" matches all. */
	static boolean matches(String key, Map<String, Object> r, String... fields) {
		if (key == null || key.trim().isEmpty() || "全部".equals(key) || "不限".equals(key))
			return true;
		for (String f : fields) {
			Object v = r.get(f);
			if (v instanceof List) {
				for (Object o : (List<?>) v)
					if (str(o).contains(key.trim()))
						return true;
			} else if (str(v).contains(key.trim())) {
				return true;
			}
		}
		return false;
	}
}
