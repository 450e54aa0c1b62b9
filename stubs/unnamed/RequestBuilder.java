// Stand-in for an outside HTTP client library that no registry serves: the request, a url-encoded POST through jsoup.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A url-encoded POST run off the main thread. The callback is always delivered on the main
 * thread, with the response text or with the exception that stopped the request.
 */
public class RequestBuilder implements LoadBuilder<Object> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private String url;
    private Map<String, List<String>> parameters;

    public RequestBuilder load(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder setParameters(Map<String, List<String>> parameters) {
        this.parameters = parameters;
        return this;
    }

    /** The response is read as text. */
    public RequestBuilder asText() {
        return this;
    }

    public void setCallback(final ResultCallback<String> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String body = null;
                Exception error = null;
                try {
                    Connection connection = Jsoup.connect(url).method(Connection.Method.POST)
                            .ignoreContentType(true).ignoreHttpErrors(true);
                    for (Map.Entry<String, List<String>> entry : parameters.entrySet()) {
                        for (String value : entry.getValue()) {
                            connection.data(entry.getKey(), value == null ? "" : value);
                        }
                    }
                    body = connection.execute().body();
                } catch (Exception e) {
                    error = e;
                }
                final String result = body;
                final Exception failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(failure, result);
                    }
                });
            }
        });
    }
}
