/*
 * Stand-in host for the servers the code names (platform, pay, reward, sync, share, ad and
 * analytics hosts), which cannot be had: one HTTP server on this machine at the manifest's
 * serverAddress, on which each server stand-in serves its own paths. Runs in the test and
 * start JVM.
 */
package standin;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

import org.pelvilin.findsomething.withRK.ServerConfig;

public final class LoopbackHost {

	private static HttpServer server;

	/** Serves {@code path} with {@code handler}, starting the host when it is not running. */
	public static synchronized void serve(String path, HttpHandler handler) throws IOException {
		if (server == null) {
			int port = URI.create(ServerConfig.ADDRESS).getPort();
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
			server.start();
		}
		try {
			server.removeContext(path);
		} catch (IllegalArgumentException notServed) {
			// first handler for this path
		}
		server.createContext(path, handler);
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}
}
