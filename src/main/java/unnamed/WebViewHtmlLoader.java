package unnamed;

import com.google.android.gms.internal.ads.zzakq;

public final class WebViewHtmlLoader implements Runnable {
    public final zzakq webView;
    public final String html;

    public WebViewHtmlLoader(zzakq engine, String str) {
        this.webView = engine;
        this.html = str;
    }

    @Override
    public final void run() {
        // Loads the string as page data with MIME type text/html and UTF-8 encoding.
        zzakq.zza(this.webView).loadData(this.html, "text/html", "UTF-8");
    }
}
