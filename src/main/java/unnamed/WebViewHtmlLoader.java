/*
 * Runnable that loads a stored HTML string, as text/html in UTF-8, into the object zzakq.zza
 * returns for the engine.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzakq;

public final class WebViewHtmlLoader implements Runnable {
    public final zzakq engine;
    public final String html;

    public WebViewHtmlLoader(zzakq engine, String html) {
        this.engine = engine;
        this.html = html;
    }

    @Override
    public final void run() {
        zzakq.zza(this.engine).loadData(this.html, "text/html", "UTF-8");
    }
}
