/*
 * Holds the locale steps BaseActivity runs when it attaches its context. resolve reads the saved
 * code from MyPref, and wrap hands it to LocaleHelper to get a context in that language.
 */
package unnamed;

import android.content.Context;

/** Start-up helpers of the application: install step and the saved language. */
public final class AppSetup {

    private AppSetup() {
    }

    /** Nothing to install: the platform loads every class of the app itself. */
    public static void install(Context context) {
    }

    public static final class Language {

        private Language() {
        }

        /** The language saved on the selection screen, else the fallback. */
        public static String resolve(Context context, String fallback) {
            // The fallback is returned only when LanguageCode was never saved, e.g.
            // resolve(context, "en") gives "en" before any language is chosen.
            return context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("LanguageCode", fallback);
        }

        /** The context with its resources in the given language. */
        public static Context wrap(Context context, String code) {
            return LocaleHelper.Locale.setLocale(context, code);
        }
    }
}
