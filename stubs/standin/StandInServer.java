// Stand-in for the maker's servers (config lists at HOMECLOUD_IP: more apps, house ads, native ads, app-ad button,
// promotion, blocking; invites; feedback; newsletter; crash reports; key server, which always refuses).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the files of the data folder beside this file (stubs/standin/data, or -Dstandin.data) by their URL path,
 * with "{host}" in .txt files replaced by this server's 127.0.0.1:port, answers the scripts the code calls, and
 * records each request (path+query, then the body if it has one). Requests for named hosts reach it as a proxy.
 */
public class StandInServer {

	private static StandInServer shared;

	private final HttpServer server;
	private final File dataDir;
	private final List<String> requests = new ArrayList<String>();

	private StandInServer(int port) throws IOException {
		dataDir = new File(System.getProperty("standin.data", "stubs/standin/data"));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts a server on a free 127.0.0.1 port. */
	public static StandInServer start() {
		return start(0);
	}

	private static StandInServer start(int port) {
		try {
			return new StandInServer(port);
		} catch (IOException e) {
			throw new IllegalStateException("stand-in server did not start", e);
		}
	}

	/**
	 * The one server of this class loader, left running: on the port -Dstandin.port names (a free one if unset).
	 * Points the homecloud.ip setting and the http and https proxies at it, and minthost.ip at 127.0.0.1 (the code
	 * adds the crash-report port 5984 itself, so those reports stay on this machine unanswered).
	 */
	public static synchronized StandInServer shared() {
		if (shared == null) {
			shared = start(Integer.getInteger("standin.port", 0));
			String address = "127.0.0.1:" + shared.getPort();
			System.setProperty("homecloud.ip", address);
			System.setProperty("minthost.ip", "127.0.0.1");
			for (String scheme : new String[] { "http", "https" }) {
				System.setProperty(scheme + ".proxyHost", "127.0.0.1");
				System.setProperty(scheme + ".proxyPort", String.valueOf(shared.getPort()));
			}
		}
		return shared;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** What the app sent, in order: each request's path+query, followed by its body when it has one. */
	public List<String> getRequests() {
		synchronized (requests) {
			return new ArrayList<String>(requests);
		}
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getRawPath();
		String query = exchange.getRequestURI().getRawQuery();
		String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
		synchronized (requests) {
			requests.add(query != null ? path + "?" + query : path);
			if (!body.isEmpty()) {
				requests.add(body);
			}
		}
		int status = 200;
		byte[] answer;
		if (path == null) {
			status = 405;
			answer = new byte[0];
		} else if (path.endsWith("/KluczeMobile/index.php")) {
			// the key server: every key is refused
			answer = text("nokey");
		} else if (path.endsWith("/feedbackApp/index.php") || path.endsWith("/emails/index.php")) {
			answer = text("OK");
		} else if (path.endsWith("/cgi/InvitesFCM/message.py")) {
			answer = text("ok");
		} else if (path.endsWith("/_update/report")) {
			status = 201;
			answer = text("{\"ok\":true}");
		} else {
			File file = new File(dataDir, path);
			if (path.contains("..") || !file.isFile()) {
				status = 404;
				answer = text("not found");
			} else if (file.getName().endsWith(".txt")) {
				answer = text(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
						.replace("{host}", "127.0.0.1:" + getPort()));
			} else {
				answer = Files.readAllBytes(file.toPath());
			}
		}
		boolean head = "HEAD".equals(exchange.getRequestMethod());
		exchange.sendResponseHeaders(status, head || answer.length == 0 ? -1 : answer.length);
		OutputStream out = exchange.getResponseBody();
		if (!head) {
			out.write(answer);
		}
		out.close();
	}

	private static byte[] text(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count;
		while ((count = in.read(buffer)) != -1) {
			out.write(buffer, 0, count);
		}
		return out.toByteArray();
	}
}
