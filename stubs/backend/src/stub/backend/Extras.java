package stub.backend;

import static stub.backend.Store.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import stub.backend.Server.Reply;
import stub.backend.Server.Request;

/**
 * Stand-in for the app's backend server: routing by path, and the calls outside RequestApi —
 * file uploads (multipart, kept in memory and served back), generated images, the version check
 * and its download, the travel-note H5 page — plus stand-ins for the outside web services the app
 * calls (apistore weather and currency).
 */
final class Extras {
	private final Store st;
	private final Handlers handlers;
	private static final Set<String> UPLOADS = new HashSet<String>(Arrays.asList("personal.uploadavatar", "dianping.pic.upload", "travel.uploadimg"));

	Extras(Store st, Handlers handlers) {
		this.st = st;
		this.handlers = handlers;
	}

	Reply route(Request r) throws IOException {
		String p = r.path;
		// 图片只在自己的路径上：/img/名字、/upload/名字（主机重复的地址取不到）
		if (p.startsWith("/img/"))
			return new Reply(200, "image/png", png(p.substring(5)));
		if (p.startsWith("/upload/")) {
			byte[] b = st.uploads.get(p.substring(8));
			return b == null ? Reply.notFound() : new Reply(200, contentType(p), b);
		}
		if (p.contains("/img/") || p.contains("/upload/")) {
			System.out.println("[backend] no picture at " + p);
			return Reply.notFound();
		}
		if (p.startsWith("/download/"))
			return new Reply(200, "application/vnd.android.package-archive", apk());
		if (p.endsWith("/heweather/weather/free"))
			return Reply.json(weather(params(r).get("city")));
		if (p.endsWith("/apistore/currencyservice/currency"))
			return Reply.json(currency(params(r)));
		if (p.endsWith("/public/up/check"))
			return version(r.query.get("version"));
		if (p.endsWith("/grzx_lvyougongluexiangqing.html"))
			return notePage(r.query.get("travelId"));
		if (p.endsWith("/aboutUs/about"))
			return Reply.html("<html><head><meta charset=\"utf-8\"></head><body>" + st.map("properties").get("About") + "</body></html>");
		if ("POST".equals(r.method) || p.endsWith("/base")) {
			String type = str(r.header("content-type"));
			Map<String, Object> parts = type.startsWith("multipart/") ? multipart(r.body, type) : new LinkedHashMap<String, Object>();
			// HttpUtils.postWithAvatar 发的是表单：method 与 avatar（Base64 图片）
			if (type.startsWith("application/x-www-form-urlencoded"))
				parts.putAll(params(r));
			String method = r.query.containsKey("method") ? r.query.get("method") : str(parts.get("method"));
			if (UPLOADS.contains(method) || parts.containsKey("file"))
				return Reply.json(upload(method, parts, r));
			return Reply.json(handlers.handle(r.query, r.text()));
		}
		return Reply.notFound();
	}

	/** Query values plus a form or JSON body. */
	private static Map<String, String> params(Request r) {
		Map<String, String> p = new LinkedHashMap<String, String>(r.query);
		String body = r.text().trim();
		Object json = Handlers.parseLoose(body);
		if (json instanceof Map)
			for (Map.Entry<?, ?> e : ((Map<?, ?>) json).entrySet())
				p.put(str(e.getKey()), str(e.getValue()));
		else if (!body.isEmpty())
			Server.parseForm(body, p);
		return p;
	}

	private static String contentType(String name) {
		String n = name.toLowerCase();
		return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
	}

	// ---- 上传 ----

	/** Parts by name: text parts as String; file parts as {"file": bytes, "filename": name} under "file". */
	static Map<String, Object> multipart(byte[] body, String contentType) {
		Map<String, Object> parts = new LinkedHashMap<String, Object>();
		int b = contentType.indexOf("boundary=");
		if (b < 0)
			return parts;
		byte[] delim = ("--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-')
				break;
			int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = indexOf(body, delim, start);
			if (head < 0 || next < 0)
				break;
			String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
			byte[] content = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
			String name = attr(headers, "name"), filename = attr(headers, "filename");
			if (filename != null) {
				parts.put("file", content);
				parts.put("filename", filename);
			} else if (name != null) {
				parts.put(name, new String(content, StandardCharsets.UTF_8));
			}
			pos = next;
		}
		return parts;
	}

	private static String attr(String headers, String key) {
		int i = headers.indexOf("; " + key + "=\"");
		if (i < 0)
			return null;
		int s = i + key.length() + 4;
		return headers.substring(s, headers.indexOf('"', s));
	}

	private static int indexOf(byte[] a, byte[] b, int from) {
		outer: for (int i = from; i <= a.length - b.length; i++) {
			for (int j = 0; j < b.length; j++)
				if (a[i + j] != b[j])
					continue outer;
			return i;
		}
		return -1;
	}

	/** Keeps the file (a multipart file part, else a Base64 form field avatar, else the raw body) and answers its URL on this server. */
	private Map<String, Object> upload(String method, Map<String, Object> parts, Request r) {
		byte[] data = parts.containsKey("file") ? (byte[]) parts.get("file")
				: parts.containsKey("avatar") ? Base64.getMimeDecoder().decode(str(parts.get("avatar"))) : r.body;
		if (data.length == 0)
			return Handlers.fail("1", "没有文件");
		String filename = str(parts.get("filename"));
		String ext = filename.contains(".") ? filename.substring(filename.lastIndexOf('.')).toLowerCase() : ".jpg";
		String name = method.replace('.', '_') + "_" + st.next() + ext;
		st.uploads.put(name, data);
		String url = st.base + "/upload/" + name;
		System.out.println("[backend] upload " + method + " " + filename + " (" + data.length + " bytes) -> " + url);
		return Handlers.ok(url);
	}

	// ---- 图片：按名字取色的纯色 PNG ----

	static byte[] png(String name) throws IOException {
		int w = 64, h = 48, rgb = name.hashCode() & 0x7f7f7f | 0x404040;
		byte[] raw = new byte[h * (1 + w * 3)];
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++) {
				int o = y * (1 + w * 3) + 1 + x * 3;
				raw[o] = (byte) (rgb >> 16);
				raw[o + 1] = (byte) (rgb >> 8);
				raw[o + 2] = (byte) rgb;
			}
		Deflater d = new Deflater();
		d.setInput(raw);
		d.finish();
		byte[] buf = new byte[raw.length + 64];
		byte[] idat = Arrays.copyOf(buf, d.deflate(buf));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
		DataOutputStream ih = new DataOutputStream(ihdr);
		ih.writeInt(w);
		ih.writeInt(h);
		ih.write(new byte[] { 8, 2, 0, 0, 0 });
		chunk(out, "IHDR", ihdr.toByteArray());
		chunk(out, "IDAT", idat);
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		DataOutputStream o = new DataOutputStream(out);
		o.writeInt(data.length);
		byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
		o.write(t);
		o.write(data);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		o.writeInt((int) crc.getValue());
	}

	// ---- 版本检查与下载 ----

	private static int compareVersions(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int c = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
			if (c != 0)
				return c;
		}
		return 0;
	}

	/** A newer version than the caller's: 200 with Result; up to date: 404 (the app offers any 200 as an update). */
	private Reply version(String current) {
		Map<String, Object> v = st.map("version");
		if (current != null && compareVersions(str(v.get("Version")), current) <= 0)
			return Reply.notFound();
		Map<String, Object> res = new LinkedHashMap<String, Object>(v);
		res.put("Url", st.img(v.get("Url")));
		return Reply.json(Handlers.ok(res));
	}

	/**
	 * The update download: the app's own package as aapt builds it (its manifest and resources),
	 * from -Dbackend.apk, else target/resources.ap_ in the working directory.
	 */
	private byte[] apk() throws IOException {
		return java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(System.getProperty("backend.apk", "target/resources.ap_")));
	}

	// ---- 游记 H5 页面 ----

	private static String esc(Object o) {
		return str(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private Reply notePage(String travelId) {
		Map<String, Object> n = st.find("notes", "TravelID", travelId);
		if (n == null)
			return Reply.notFound();
		StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(esc(n.get("Title"))).append("</title></head><body>");
		h.append("<h1>").append(esc(n.get("Title"))).append("</h1><p>").append(esc(n.get("UserName"))).append(" · ").append(esc(n.get("AddDate")))
				.append(" · 浏览").append(n.get("Views")).append(" · 赞").append(n.get("Loves")).append("</p>");
		h.append("<img src=\"").append(esc(st.img(n.get("Cover")))).append("\"/><p>").append(esc(n.get("Intro"))).append("</p>");
		List<Map<String, Object>> days = maps(n.get("days"));
		for (int i = 0; i < days.size(); i++) {
			h.append("<h2>第").append(i + 1).append("天 ").append(esc(days.get(i).get("address"))).append("</h2>");
			for (Map<String, Object> img : maps(days.get(i).get("ImgUrl")))
				h.append("<figure><img src=\"").append(esc(st.img(img.get("imgUrl")))).append("\"/><figcaption>").append(esc(img.get("describe")))
						.append("</figcaption></figure>");
		}
		h.append("<h3>评论（").append(maps(n.get("Comments")).size()).append("）</h3>");
		for (Map<String, Object> c : maps(n.get("Comments")))
			h.append("<p><b>").append(esc(c.get("userName"))).append("</b>：").append(esc(c.get("content"))).append("</p>");
		return Reply.html(h.append("</body></html>").toString());
	}

	// ---- 天气（apistore heweather）与汇率（apistore currencyservice） ----

	/**
	 * Weather of a city given by name or pinyin ("beijing"), in the HeWeather 3.0 shape: temperatures
	 * from the latitude and the month, the sky cycling by city and day.
	 */
	private Map<String, Object> weather(String city) {
		Map<String, Object> c = null;
		for (Map<String, Object> x : st.list("cities"))
			if (str(city).equalsIgnoreCase(str(x.get("Name"))) || str(city).equalsIgnoreCase(str(x.get("Pn"))) || str(city).equalsIgnoreCase(str(x.get("En"))))
				c = x;
		Map<String, Object> entry;
		if (c == null) {
			entry = m("status", "unknown city");
		} else {
			String[] sky = { "晴", "多云", "阴", "小雨" };
			Calendar cal = Calendar.getInstance();
			double lat = Math.abs(dbl(c.get("Lat")));
			// 七月最热、一月最冷；纬度越高越冷、冬夏温差越大
			double season = Math.cos((cal.get(Calendar.MONTH) - 6) * Math.PI / 6);
			// The temperatures are made up from the city's latitude and the current month, and the
			// sky text from the day of the year plus the city's Id, so the same city on the same
			// day always gets the same answer; a real weather service reports observed and
			// forecast values instead. For example, at latitude 40 in July the season factor is 1,
			// so the base is round(27 − 8 + 12) = 31.
			int base = (int) Math.round(27 - lat * 0.2 + season * lat * 0.3);
			List<Object> days = arr();
			int seed = num(c.get("Id"));
			for (int i = 0; i < 7; i++) {
				String date = HotelFlight.plusDays(today(), i);
				int d = cal.get(Calendar.DAY_OF_YEAR) + i;
				days.add(m("date", date, "cond", m("txt_d", sky[(d + seed) % 4], "txt_n", sky[(d + seed + 1) % 4]),
						"tmp", m("max", String.valueOf(base + 4 - (d + seed) % 3), "min", String.valueOf(base - 5 - (d + seed) % 2))));
			}
			// Humidity "60", wind "东南风" 3-4, the condition code "100" and the air-quality block
			// (aqi 50, pm25 20, "优") are fixed for every city and day, and the condition code
			// stays "100" whatever sky text is chosen; a real weather service would vary them with
			// the actual weather.
			entry = m("status", "ok", "basic", m("city", c.get("Name"), "cnty", bool(c.get("Abroad")) ? "" : "中国", "id", "CN" + c.get("Id"),
					"lat", str(c.get("Lat")), "lon", str(c.get("Lng")), "update", m("loc", now().substring(0, 16), "utc", now().substring(0, 16))),
					"now", m("cond", m("code", "100", "txt", sky[(cal.get(Calendar.DAY_OF_YEAR) + seed) % 4]), "tmp", String.valueOf(base),
							"hum", "60", "wind", m("dir", "东南风", "sc", "3-4")),
					"aqi", m("city", m("aqi", "50", "pm25", "20", "qlty", "优")), "daily_forecast", days);
		}
		return m("HeWeather data service 3.0", arr(entry));
	}

	/** fromCurrency→toCurrency at the data set's CNY rates; errMsg "success" when both are known. */
	private Map<String, Object> currency(Map<String, String> q) {
		Map<String, Object> rates = st.map("rates");
		String from = str(q.get("fromCurrency")).toUpperCase(), to = str(q.get("toCurrency")).toUpperCase();
		if (!rates.containsKey(from) || !rates.containsKey(to))
			return m("errNum", -1, "errMsg", "currency not supported");
		double rate = dbl(rates.get(to)) / dbl(rates.get(from)), amount = dbl(q.get("amount"));
		return m("errNum", 0, "errMsg", "success", "retData", m("date", today(), "time", now().substring(11), "fromCurrency", from, "toCurrency", to,
				"amount", amount, "currency", Math.round(rate * 10000) / 10000.0, "convertedamount", Math.round(amount * rate * 10000) / 10000.0));
	}
}
