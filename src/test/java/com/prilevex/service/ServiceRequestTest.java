/*
 * Sends real HTTP requests from the service layer to a one-shot socket server on this machine. It
 * checks what went out and how the reply becomes a ServiceResponse and a typed object. setUp
 * rewrites the port in the bundled service metadata before loading it. Each test calls answerOnce
 * before send so a thread is already waiting in accept, and send polls the main looper until the
 * callback has run. The last test builds URLs straight from an endpoint, without any network.
 */
package com.prilevex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.prilevex.Dandelion;
import com.prilevex.DateTime;
import com.prilevex.date.JsonField;
import com.prilevex.date.PlainDateParser;
import com.prilevex.facade.AppServices;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Reads res/raw/service_metadata (base url pointed at a local socket) and sends requests built
 * from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServiceRequestTest {

	public static class Reply {
		@JsonField(name = "Code")
		public String code;
		@JsonField(name = "Result")
		public String result;
	}

	public enum Kind { First, Second }

	/**
	 * Bound to port 0 so the system picks a free port, with a backlog of one connection.
	 */
	private ServerSocket server;
	/**
	 * These are written by the server thread and read by the test once send has returned.
	 */
	private String requestLine;
	private HashMap<String, String> headers = new HashMap<String, String>();
	private String body;

	private ServiceResponse response;
	private Reply data;

	@Before
	public void setUp() throws Exception {
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		// The application is set first because the next line reads the raw metadata through it,
		// and an activity is registered before any request is sent.
		Dandelion.application = RuntimeEnvironment.getApplication();
		Dandelion.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		InputStream raw = Dandelion.application.getResources().openRawResource(com.jalvoto.R.raw.service_metadata);
		// The \A delimiter reads the whole stream as one token; the fixed test port in the
		// metadata is then replaced by the port the server got.
		String xml = new Scanner(raw, "utf-8").useDelimiter("\\A").next()
				.replace("127.0.0.1:18080", "127.0.0.1:" + server.getLocalPort());
		ResourceLoader.load(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), com.jalvoto.R.string.class);
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	/**
	 * Answers one request on a background thread and records what arrived.
	 */
	private void answerOnce(final int status, final String reply) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Handles exactly one connection. It reads the request line, then the headers up
				// to the blank line, with names trimmed and lower-cased so the lookups below
				// ignore case.
				try (Socket socket = server.accept()) {
					BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
					String line = in.readLine();
					String header;
					while (!(header = in.readLine()).isEmpty()) {
						int i = header.indexOf(':');
						headers.put(header.substring(0, i).trim().toLowerCase(), header.substring(i + 1).trim());
					}
					// The body is read as Content-Length characters, which equals the byte count
					// only for ASCII bodies such as the ones these tests send.
					char[] chars = new char[Integer.parseInt(headers.get("content-length"))];
					int read = 0;
					while (read < chars.length) {
						// read may return fewer characters than asked, so it loops until the whole
						// body is in.
						read += in.read(chars, read, chars.length - read);
					}
					body = new String(chars);
					// requestLine is set only after the body has been read, so it stays null if
					// the request never fully arrived.
					requestLine = line;
					byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
					OutputStream out = socket.getOutputStream();
					// An exact Content-Length and Connection: close let the client finish reading
					// without waiting for more data.
					out.write(("HTTP/1.1 " + status + " X\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
							+ bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
					out.write(bytes);
					out.flush();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	private void send(String method, String command) throws Exception {
		// The second header key carries a trailing space; the server thread trims header names, so
		// it is found under user either way.
		AppServices.service.endpoint("qianzhengshouye").setType(Reply.class)
				.addParam("signature", "YOUR_API_SIGNATURE").addParam("user ", "YOUR_API_USER")
				.build(method, command).execute(new TypedResultCallback<Reply>() {
					@Override
					public void onResult(ServiceResponse r, Reply d) {
						response = r;
						data = d;
					}
				});
		// Waits at most 200 rounds of 25 ms, about five seconds, idling the main looper each round
		// so a callback posted there runs. If none comes, response stays null and the test's
		// asserts fail on it.
		for (int i = 0; i < 200 && response == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
	}

	@Test
	public void postsMethodInQueryAndCommandAsBodyThenDecodesReply() throws Exception {
		// The reply starts with a byte order mark, which decoding must skip.
		answerOnce(200, "\uFEFF{\"Code\":\"0\",\"Message\":\"\",\"Result\":\"张三\"}");

		send("Contact.List", "{\"UserId\":\"u 1\"}");

		// The method name goes into the query string of the configured path, and the command JSON
		// is sent unchanged as the body.
		assertEquals("POST /base?method=Contact.List HTTP/1.1", requestLine);
		assertEquals("{\"UserId\":\"u 1\"}", body);
		assertEquals("application/json; charset=utf-8", headers.get("content-type"));
		assertEquals("YOUR_API_SIGNATURE", headers.get("signature"));
		assertEquals("YOUR_API_USER", headers.get("user"));
		assertTrue(response.isCompleted());
		assertEquals("0", data.code);
		assertEquals("张三", data.result);
	}

	@Test
	public void nonOkStatusIsHttpErrorWithShortBodyAsMessage() throws Exception {
		answerOnce(500, "服务器忙");

		send("login", "{}");

		// A 500 status counts as an Http error: not completed, status code and raw body kept, and
		// no typed object handed to the callback.
		assertFalse(response.isCompleted());
		assertEquals(ErrorReason.Http, response.getErrorReason());
		assertEquals(500, response.getStatusCode());
		assertEquals("服务器忙", response.getBody());
		assertNull(data);
	}

	@Test
	public void queryArgumentsAreFormattedAndUrlEncoded() throws Exception {
		String xml = "<ServiceMetadata><Urls><Url Name=\"api\" Value=\"http://h/base\"/></Urls><Defaults/>"
				+ "<ServiceMethods><ServiceMethod Name=\"q\" Url=\"[api]/find\" Method=\"GET\" Parameters=\"id,when,kind,none/body\"/>"
				+ "</ServiceMethods></ServiceMetadata>";
		ResourceLoader.load(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), com.jalvoto.R.string.class);
		ServiceEndpoint endpoint = ResourceLoader.getInstance().findService("q");
		// Parameters lists id, when, kind and none before the slash, and only those go into the
		// query, so the fifth argument never appears in the URL.
		Object[] args = { "a b&c", new DateTime(2015, 3, 7, 8, 5, 9, 0), Kind.Second, null, "not in query" };

		// Values are form-encoded (space as +, & as %26, colon as %3A) and null gives an empty
		// value. With the flag true the enum is written by ordinal, with false by name, and the
		// DateTime built without a time in the second call is written as a date only.
		assertEquals("http://h/base/find?id=a+b%26c&when=2015-3-7+08%3A05%3A09&kind=1&none=",
				endpoint.buildUrl(args, true, new PlainDateParser()));
		assertEquals("http://h/base/find?id=a+b%26c&when=2015-3-7&kind=Second&none=",
				endpoint.buildUrl(new Object[] { "a b&c", new DateTime(2015, 3, 7), Kind.Second, null }, false, new PlainDateParser()));
		assertFalse(endpoint.isPost());
	}
}
