package unnamed;

import org.jsoup.Jsoup;

/** Opens a web page for reading (jsoup's connect). */
public final class PageFetcher {

    private PageFetcher() {
    }

    public static ParsedPage connect(String url) {
        return new ParsedPage(Jsoup.connect(url));
    }
}
