/*
 * Each class wraps one of jsoup's attribute evaluators, built from the constructor arguments, and
 * forwards matches to it unchanged, so matching follows jsoup's rules exactly.
 */
package unnamed;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

/** Attribute matchers for HtmlUtils.collect, backed by jsoup's own evaluators. */
public final class ElementFilters {

    private ElementFilters() {
    }

    /** Matches elements whose attribute equals the value (case-insensitive, trimmed). */
    public static class AttributeEquals extends Evaluator {
        private final Evaluator evaluator;

        public AttributeEquals(String key, String value) {
            // Built once per filter, so a collect over many elements reuses the same evaluator.
            evaluator = new Evaluator.AttributeWithValue(key, value);
        }

        @Override
        public boolean matches(Element root, Element element) {
            return evaluator.matches(root, element);
        }
    }

    /** Matches elements whose attribute starts with the prefix (case-insensitive). */
    public static class AttributeStartsWith extends Evaluator {
        private final Evaluator evaluator;

        public AttributeStartsWith(String key, String prefix) {
            // E.g. key class with prefix nav also matches class NavBar, since the comparison
            // ignores case.
            evaluator = new Evaluator.AttributeWithValueStarting(key, prefix);
        }

        @Override
        public boolean matches(Element root, Element element) {
            return evaluator.matches(root, element);
        }
    }
}
