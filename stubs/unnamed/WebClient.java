// Stand-in for an outside HTTP client library that no registry serves: its entry, with(context); the work is done through jsoup.
package unnamed;

import android.content.Context;

/** Entry of the small upload client: WebClient.with(context) starts a request. */
public final class WebClient {

    private WebClient() {
    }

    public static LoadBuilder<Object> with(Context context) {
        return new RequestBuilder();
    }
}
