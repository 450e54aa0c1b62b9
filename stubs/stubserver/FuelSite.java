// Part of the stub server: the fuel price site. GET /fuel/<Fuel>/<city> renders the city's price of that fuel
// from the table below; a fuel the city does not sell says so without a figure; an unknown city is a 404.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.Map;

final class FuelSite implements HttpHandler {
  /** city -> {Petrol, Diesel, CNG, AutoGas, LPG}; null where the city sells none. */
  static final Map<String, Double[]> PRICES = Map.of(
      "delhi", new Double[] {94.72, 87.62, 75.09, null, 803.0},
      "mumbai", new Double[] {104.21, 92.15, 76.0, null, 802.5},
      "navi-mumbai", new Double[] {104.53, 92.47, 76.0, null, 802.5},
      "bengaluru", new Double[] {102.86, 88.94, null, 58.34, 805.5},
      "chennai", new Double[] {100.75, 92.34, 84.5, null, 818.5},
      "kolkata", new Double[] {103.94, 90.76, null, null, 829.0},
      "ahmedabad", new Double[] {94.48, 90.16, 76.59, null, 810.0});
  static final String[] FUELS = {"Petrol", "Diesel", "CNG", "AutoGas", "LPG"};

  @Override
  public void handle(HttpExchange ex) throws IOException {
    String[] parts = ex.getRequestURI().getPath().split("/");
    int fuel = parts.length == 4 ? java.util.Arrays.asList(FUELS).indexOf(parts[2]) : -1;
    Double[] city = parts.length == 4 ? PRICES.get(parts[3]) : null;
    if (fuel < 0 || city == null) {
      StubServer.send(ex, 404, "<html><body>Page not found</body></html>");
      return;
    }
    Double price = city[fuel];
    String text = price == null ? "Not available in this city"
        : String.format(java.util.Locale.ROOT, "&#8377; %.2f", price) + (fuel == 4 ? " (14.2 kg)" : " per litre");
    StubServer.send(ex, 200, "<html><body><h1>" + FUELS[fuel] + " price in " + parts[3] + "</h1>"
        + "<div class=\"fuel-price\"><span class=\"price\">" + text + "</span></div></body></html>");
  }
}
