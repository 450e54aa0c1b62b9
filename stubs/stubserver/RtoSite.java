// Part of the stub server: the per-state RTO pages. GET /rto/<info|form|driving>/<State> (State as in the
// CipherClient accessor names, " & " and spaces as "_") renders that state's RTO office list, RTO forms or
// driving-licence process page; an unknown kind or state is a 404.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.Map;

final class RtoSite implements HttpHandler {
  static final String[] STATES = {"Andaman & Nicobar Islands", "Andhra Pradesh", "Arunachal Pradesh", "Assam", "Bihar",
      "Chandigarh", "Chhattisgarh", "Dadra & Nagar Haveli", "Daman & Diu", "Delhi", "Goa", "Gujarat", "Haryana",
      "Himachal Pradesh", "Jammu & Kashmir", "Jharkhand", "Karnataka", "Kerala", "Lakshadweep", "Madhya Pradesh",
      "Maharashtra", "Manipur", "Meghalaya", "Mizoram", "Nagaland", "Odisha", "Puducherry", "Punjab", "Rajasthan",
      "Sikkim", "Tamil Nadu", "Telangana", "Tripura", "Uttar Pradesh", "Uttarakhand", "West Bengal"};
  static final Map<String, String> KINDS = Map.of(
      "info", "RTO offices", "form", "RTO forms", "driving", "Driving licence process");

  @Override
  public void handle(HttpExchange ex) throws IOException {
    String[] parts = ex.getRequestURI().getPath().split("/");
    String kind = parts.length == 4 ? KINDS.get(parts[2]) : null;
    String state = null;
    for (String s : STATES) {
      if (parts.length == 4 && s.replace(" & ", "_").replace(" ", "_").equals(parts[3])) state = s;
    }
    if (kind == null || state == null) {
      StubServer.send(ex, 404, "<html><body>Page not found</body></html>");
      return;
    }
    String html = state.replace("&", "&amp;");
    StubServer.send(ex, 200, "<html><head><title>" + kind + " - " + html + "</title></head><body><h1>" + kind
        + " in " + html + "</h1><p class=\"rto-" + parts[2] + "\">" + kind + " of the transport department of "
        + html + ".</p></body></html>");
  }
}
