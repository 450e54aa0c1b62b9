/*
 * Builds contexts with language-specific resources, leaving the original context's configuration
 * untouched.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** Gives contexts whose resources are in a chosen language. */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static final class Locale {

        private Locale() {
        }

        /** A context whose resources use the language code; nothing is saved. */
        public static Context setLocale(Context context, String code) {
            java.util.Locale locale = new java.util.Locale(code);
            // Copied so the source context keeps its own configuration; for example, code "hi"
            // gives a context whose resources come from values-hi when those exist.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            return context.createConfigurationContext(configuration);
        }
    }
}
