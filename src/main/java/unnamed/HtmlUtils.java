/*
 * Static wrappers that route calls to jsoup through one class: connect builds a WebConnectionImpl
 * for the url, parse returns a Document, and collect runs an Evaluator over root and its
 * descendants.
 */
package unnamed;

import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Collector;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;

/** jsoup's entry points as the vehicle searches call them: connect, parse, collect, notNull. */
public final class HtmlUtils {

    private HtmlUtils() {
    }

    public static WebConnection connect(String url) {
        return new WebConnectionImpl(url);
    }

    public static Document parse(String html) {
        return Jsoup.parse(html);
    }

    public static Elements collect(Evaluator evaluator, Element root) {
        return Collector.collect(evaluator, root);
    }

    public static void notNull(Object value, String message) {
        // Throws IllegalArgumentException carrying message when value is null.
        Validate.notNull(value, message);
    }
}
