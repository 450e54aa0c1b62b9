// Stand-in for the web sites the app reads and posts to: ONE small local HTTP server on 127.0.0.1:18080
// (plain Java, com.sun.net.httpserver). Each site is a handler of its own that computes its pages from the
// request and its own small data; cipher.properties points the app here. Runs, tests and the start start it.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

public final class StubServer {
  public static final int PORT = 18080;
  private static HttpServer server;

  private StubServer() {}

  /** Starts the server once per JVM; later calls do nothing. */
  public static synchronized void start() {
    if (server != null) return;
    try {
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
    } catch (java.net.BindException e) {
      return; // already serving: started by another class loader of this JVM (a Robolectric sandbox) or the start
    } catch (IOException e) {
      throw new IllegalStateException("stub server cannot listen on 127.0.0.1:" + PORT, e);
    }
    server.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "stub-server");
      t.setDaemon(true);
      return t;
    }));
    server.createContext("/fuel/", new FuelSite());
    server.createContext("/rto/", new RtoSite());
    server.createContext("/rc/", new RcSite());
    server.createContext("/dl/", new DlSite());
    server.createContext("/privacy", ex -> send(ex, 200, "<html><body><h1>Privacy policy</h1></body></html>"));
    server.start();
  }

  public static void main(String[] args) {
    start();
    System.out.println("stub server on http://127.0.0.1:" + PORT);
  }

  static void send(HttpExchange ex, int status, String html) throws IOException {
    byte[] body = html.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
    ex.sendResponseHeaders(status, body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }
}
