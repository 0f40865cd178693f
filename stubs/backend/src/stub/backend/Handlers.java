package stub.backend;

import static stub.backend.Store.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend server: dispatch of the backend method names (the args[0] of
 * RequestApi) to the handlers of each area (Account, HotelFlight, Catalog, Community). Every answer is the
 * envelope {"Code","Message","Result"} with Code a string, "0" for success.
 */
final class Handlers {
	interface Method {
		Object call(Req r);
	}

	final Store store;
	final Map<String, Method> methods = new HashMap<String, Method>();
	final Account account;
	final HotelFlight travel;

	Handlers(Store store) {
		this.store = store;
		this.account = new Account(this);
		this.travel = new HotelFlight(this);
		new Catalog(this);
		new Community(this);
	}

	void on(String name, Method m) {
		methods.put(name, m);
	}

	boolean knows(String name) {
		return methods.containsKey(name);
	}

	/** Runs one call (the server runs them one at a time) and logs it. */
	Object call(String name, Req r) {
		Method m = methods.get(name);
		if (m == null)
			return fail("1", "未知的方法: " + name);
		Object result = m.call(r);
		System.out.println("[backend] " + name + " " + Json.write(r.m) + " -> " + abbreviate(Json.write(result)));
		return result;
	}

	private static String abbreviate(String s) {
		return s.length() > 300 ? s.substring(0, 300) + "…" : s;
	}

	/**
	 * The method name and command of a POST: the method from the query ("method", or any query
	 * value that names a method), else from a string value of a wrapper body whose other value is
	 * the command text. A body that is a JSON string is unwrapped once.
	 */
	Object handle(Map<String, String> query, String body) {
		String name = query.get("method");
		for (String v : query.values())
			if (name == null && knows(v))
				name = v;
		Object cmd = parseLoose(body);
		if (name == null && cmd instanceof Map) {
			Map<?, ?> wrapper = (Map<?, ?>) cmd;
			for (Object v : wrapper.values())
				if (name == null && v instanceof String && knows((String) v))
					name = (String) v;
			if (name != null)
				for (Object v : wrapper.values())
					if (v instanceof String && !name.equals(v) && parseLoose((String) v) instanceof Map)
						cmd = parseLoose((String) v);
		}
		if (name == null)
			return fail("1", "缺少方法名");
		return call(name, new Req(cmd));
	}

	static Object parseLoose(String text) {
		if (text == null || text.trim().isEmpty())
			return null;
		try {
			Object o = Json.parse(text);
			if (o instanceof String && ((String) o).trim().startsWith("{"))
				return parseLoose((String) o);
			return o;
		} catch (RuntimeException e) {
			return text;
		}
	}

	static Map<String, Object> ok(Object result) {
		return m("Code", "0", "Message", "成功", "Result", result);
	}

	static Map<String, Object> fail(String code, String message) {
		return m("Code", code, "Message", message, "Result", null);
	}

	/**
	 * The request command. Keys are looked up exactly, then ignoring case (the app's request
	 * classes spell UserId, Userid and userid); absent, null and "" read alike.
	 */
	static final class Req {
		final Map<String, Object> m;

		@SuppressWarnings("unchecked")
		Req(Object o) {
			m = o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<String, Object>();
		}

		Object get(String key) {
			if (m.containsKey(key))
				return m.get(key);
			for (Map.Entry<String, Object> e : m.entrySet())
				if (e.getKey().equalsIgnoreCase(key))
					return e.getValue();
			return null;
		}

		String s(String key) {
			return str(get(key)).trim();
		}

		int i(String key) {
			return num(get(key));
		}

		double d(String key) {
			return dbl(get(key));
		}

		boolean has(String key) {
			return !s(key).isEmpty();
		}

		/** A nested object; one sent as JSON text is read too. */
		Req o(String key) {
			Object v = get(key);
			return new Req(v instanceof String ? parseLoose((String) v) : v);
		}

		List<Req> objs(String key) {
			List<Req> r = new ArrayList<Req>();
			if (get(key) instanceof List)
				for (Object o : (List<?>) get(key))
					r.add(new Req(o));
			return r;
		}

		List<Object> l(String key) {
			Object v = get(key);
			return v instanceof List ? new ArrayList<Object>((List<?>) v) : new ArrayList<Object>();
		}
	}
}
