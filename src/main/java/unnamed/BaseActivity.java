/*
 * Wraps the base context before the activity uses it, so resources load in the saved language, or
 * in the device's language when none was saved.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/** The exam screens' base: shows them in the language saved on the selection screen. */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(AppSetup.Language.wrap(base, AppSetup.Language.resolve(base, Locale.getDefault().getLanguage())));
    }
}
