package stub.backend;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend server (and the outside web services the app calls), listening
 * on 127.0.0.1. HTTP is read by hand over a ServerSocket: the app sends header names ending in a
 * space ("user ", "version ", "timestamp "), which com.sun.net.httpserver answers with 400.
 * Every RequestApi call arrives as POST /base?method=&lt;name&gt; with the request JSON as body.
 */
public final class Server {
	final Store store;
	final Handlers handlers;
	final Extras extras;
	private final ServerSocket socket;

	private Server(ServerSocket socket, Store store) {
		this.socket = socket;
		this.store = store;
		this.handlers = new Handlers(store);
		this.extras = new Extras(store, handlers);
	}

	/** Starts on 127.0.0.1:port (0 picks a free port) with the data file found by {@link #dataFile()}. */
	public static Server start(int port) throws IOException {
		ServerSocket ss = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		Store store = new Store(dataFile(), "http://127.0.0.1:" + ss.getLocalPort());
		final Server server = new Server(ss, store);
		Thread t = new Thread(server::acceptLoop, "backend-accept");
		t.setDaemon(true);
		t.start();
		System.out.println("[backend] listening on " + store.base);
		return server;
	}

	public int port() {
		return socket.getLocalPort();
	}

	public void stop() {
		try {
			socket.close();
		} catch (IOException e) {
			// 已关闭
		}
	}

	public static void main(String[] args) throws Exception {
		String p = System.getProperty("backend.port", System.getenv("BACKEND_PORT"));
		start(p == null || p.isEmpty() ? 18080 : Integer.parseInt(p.trim()));
		Thread.currentThread().join();
	}

	/** System property backend.data, else stubs/backend/data.json from the repo root, else data.json here. */
	static File dataFile() {
		String d = System.getProperty("backend.data");
		if (d != null)
			return new File(d);
		File f = new File("stubs/backend/data.json");
		return f.exists() ? f : new File("data.json");
	}

	private void acceptLoop() {
		while (!socket.isClosed()) {
			try {
				final Socket s = socket.accept();
				Thread t = new Thread(() -> serve(s), "backend-conn");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				// stop() 关闭了 socket
			}
		}
	}

	/** One request of a connection, as read off the wire. */
	static final class Request {
		String method, path;
		final Map<String, String> query = new LinkedHashMap<String, String>();
		final Map<String, String> headers = new LinkedHashMap<String, String>();
		byte[] body;

		String header(String name) {
			return headers.get(name);
		}

		String text() {
			return new String(body, StandardCharsets.UTF_8);
		}
	}

	/** What goes back: status, content type and bytes. */
	static final class Reply {
		final int status;
		final String type;
		final byte[] body;

		Reply(int status, String type, byte[] body) {
			this.status = status;
			this.type = type;
			this.body = body;
		}

		static Reply json(Object v) {
			return new Reply(200, "application/json; charset=utf-8", Json.write(v).getBytes(StandardCharsets.UTF_8));
		}

		static Reply html(String s) {
			return new Reply(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
		}

		static Reply notFound() {
			return new Reply(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
		}
	}

	private void serve(Socket s) {
		try (Socket sock = s) {
			InputStream in = sock.getInputStream();
			OutputStream out = sock.getOutputStream();
			while (true) {
				Request r = read(in, out);
				if (r == null)
					return;
				Reply reply;
				try {
					// 数据在内存里共享，请求逐个处理
					synchronized (store) {
						reply = extras.route(r);
					}
				} catch (Exception e) {
					e.printStackTrace();
					reply = new Reply(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
				}
				boolean close = "close".equalsIgnoreCase(r.header("connection"));
				String status = reply.status == 200 ? "200 OK" : reply.status == 404 ? "404 Not Found" : reply.status + " Error";
				String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + reply.type + "\r\nContent-Length: "
						+ reply.body.length + "\r\nConnection: " + (close ? "close" : "keep-alive") + "\r\n\r\n";
				out.write(head.getBytes(StandardCharsets.ISO_8859_1));
				if (!"HEAD".equals(r.method))
					out.write(reply.body);
				out.flush();
				if (close)
					return;
			}
		} catch (IOException e) {
			// 连接断开
		}
	}

	private static String line(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != -1 && c != '\n')
			b.write(c);
		if (c == -1 && b.size() == 0)
			return null;
		String l = b.toString("UTF-8");
		return l.endsWith("\r") ? l.substring(0, l.length() - 1) : l;
	}

	/** Header names are split at the first ':' and trimmed, so "user : x" reads as header "user". */
	static Request read(InputStream in, OutputStream out) throws IOException {
		String first = line(in);
		while (first != null && first.isEmpty())
			first = line(in);
		if (first == null)
			return null;
		String[] parts = first.split(" ");
		Request r = new Request();
		r.method = parts[0];
		String target = parts.length > 1 ? parts[1] : "/";
		int q = target.indexOf('?');
		r.path = q < 0 ? target : target.substring(0, q);
		if (r.path.startsWith("http://")) // 代理式的绝对 URL
			r.path = r.path.replaceFirst("http://[^/]*", "");
		if (q >= 0)
			parseForm(target.substring(q + 1), r.query);
		String h;
		while ((h = line(in)) != null && !h.isEmpty()) {
			int c = h.indexOf(':');
			if (c > 0)
				r.headers.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
		}
		if ("100-continue".equalsIgnoreCase(r.header("expect"))) {
			out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
			out.flush();
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		if ("chunked".equalsIgnoreCase(r.header("transfer-encoding"))) {
			while (true) {
				String size = line(in);
				int n = size == null ? 0 : Integer.parseInt(size.split(";")[0].trim(), 16);
				if (n == 0) {
					while ((h = line(in)) != null && !h.isEmpty())
						;
					break;
				}
				body.write(in.readNBytes(n));
				line(in);
			}
		} else if (r.header("content-length") != null) {
			body.write(in.readNBytes(Integer.parseInt(r.header("content-length"))));
		}
		r.body = body.toByteArray();
		return r;
	}

	static void parseForm(String s, Map<String, String> into) {
		for (String kv : s.split("&")) {
			if (kv.isEmpty())
				continue;
			int e = kv.indexOf('=');
			String k = e < 0 ? kv : kv.substring(0, e);
			String v = e < 0 ? "" : kv.substring(e + 1);
			into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}
}
