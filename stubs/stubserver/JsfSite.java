// Part of the stub server: what the RC and DL search portals share, a JSF form page. GET <site>/search hands out
// a session cookie, a javax.faces.ViewState bound to that session and the form_rcdl:j_idt.. search button; the
// partial-ajax POST back to it is answered (CDATA in a partial-response) only with that session's cookie, view
// state and button, else with a ViewExpiredException. POST <site>/<upload> records the form it receives; a GET
// there lists the recorded forms, one url-encoded form a line, oldest first.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

abstract class JsfSite implements HttpHandler {
  private final Map<String, String> sessions = new ConcurrentHashMap<>();
  private final String button;
  private final String fields;
  private final String upload;
  private final List<String> uploads = new CopyOnWriteArrayList<>();

  JsfSite(String button, String fields, String upload) {
    this.button = button;
    this.fields = fields;
    this.upload = upload;
  }

  /** The html the search renders for the posted form. */
  abstract String answer(Map<String, String> form);

  @Override
  public void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    boolean post = "POST".equals(ex.getRequestMethod());
    if (path.endsWith("/search") && !post) {
      String session = UUID.randomUUID().toString().replace("-", "");
      String viewState = Long.toHexString(session.hashCode() * 31L + System.nanoTime());
      sessions.put(session, viewState);
      ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/; HttpOnly");
      StubServer.send(ex, 200, "<html><body><form id=\"form_rcdl\" name=\"form_rcdl\" method=\"post\">"
          + "<div id=\"form_rcdl:j_idt20\" class=\"ui-panel\">" + fields + "</div>"
          + "<button id=\"" + button + "\" name=\"" + button + "\" type=\"submit\">Submit</button>"
          + "<input type=\"hidden\" name=\"javax.faces.ViewState\" id=\"j_id1:javax.faces.ViewState:0\" value=\""
          + viewState + "\"/></form></body></html>");
    } else if (path.endsWith("/search")) {
      Map<String, String> form = form(body(ex));
      String cookie = String.valueOf(ex.getRequestHeaders().getFirst("Cookie"));
      String session = cookie.replaceAll(".*JSESSIONID=([0-9a-f]+).*", "$1");
      String viewState = sessions.get(session);
      boolean valid = viewState != null && viewState.equals(form.get("javax.faces.ViewState"))
          && button.equals(form.get("javax.faces.source")) && button.equals(form.get(button));
      String update = valid ? "<update id=\"form_rcdl:rcdl_pnl\"><![CDATA[" + answer(form) + "]]></update>"
          : "<error><error-name>javax.faces.application.ViewExpiredException</error-name></error>";
      StubServer.send(ex, 200, "<?xml version='1.0' encoding='UTF-8'?><partial-response id=\"j_id1\"><changes>"
          + update + "</changes></partial-response>");
    } else if (path.endsWith("/" + upload) && post) {
      uploads.add(body(ex));
      StubServer.send(ex, 200, "{\"status\":\"ok\"}");
    } else if (path.endsWith("/" + upload)) {
      StubServer.send(ex, 200, String.join("\n", uploads));
    } else {
      StubServer.send(ex, 404, "<html><body>Page not found</body></html>");
    }
  }

  private static String body(HttpExchange ex) throws IOException {
    return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
  }

  private static Map<String, String> form(String body) {
    Map<String, String> form = new LinkedHashMap<>();
    for (String pair : body.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return form;
  }
}
