/*
 * Builds one ACTION_SEND intent, created with the object and tagged with the caller's package and
 * component under ShareCompat's extra keys. Its setters return this for chaining.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

/** ShareCompat.IntentBuilder's part the share screens use: an ACTION_SEND with one stream. */
public class ShareIntentBuilder {
    public final Intent intent = new Intent(Intent.ACTION_SEND);

    public ShareIntentBuilder(Activity activity, ComponentName component) {
        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
        intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", component);
    }

    /**
     * Delegates to setStream, so a second call replaces the earlier Uri instead of adding another.
     */
    public ShareIntentBuilder addStream(Uri uri) {
        return setStream(uri);
    }

    public ShareIntentBuilder setStream(Uri uri) {
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        return this;
    }

    public Intent build() {
        return getIntent();
    }

    public Intent getIntent() {
        return intent;
    }
}
