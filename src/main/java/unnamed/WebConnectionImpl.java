/*
 * Wraps a jsoup Connection that takes its settings by two paths. Redirects, content type and form
 * data go straight to the jsoup connection. Method, headers, cookies and ignoreHttpErrors collect
 * in the public request object and reach jsoup only inside execute(). execute() then copies the
 * status code, body and response cookies into a new ResponseData. All request settings must
 * therefore be in place before execute() is called.
 */
package unnamed;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * jsoup's HttpConnection as the searches drive it: the request settings they write into the
 * public request object are handed to a jsoup connection when execute() runs.
 */
public class WebConnectionImpl implements WebConnection {
    public final RequestData request = new RequestData();
    public final Connection connection;

    public WebConnectionImpl(String url) {
        connection = Jsoup.connect(url);
    }

    public WebConnectionImpl followRedirects(boolean follow) {
        connection.followRedirects(follow);
        return this;
    }

    public WebConnectionImpl ignoreContentType(boolean ignore) {
        connection.ignoreContentType(ignore);
        return this;
    }

    public WebConnectionImpl cookies(Map<String, String> cookies) {
        request.cookieMap.putAll(cookies);
        return this;
    }

    /** Form fields are sent in the order they are added. */
    public WebConnectionImpl data(String key, String value) {
        connection.data(key, value);
        return this;
    }

    @Override
    public WebResponse execute() throws IOException {
        // The two enums share constant names, so valueOf maps GET and POST directly. With
        // ignoreHttpErrors false, jsoup throws on an error status instead of returning a response.
        connection.method(Connection.Method.valueOf(request.method.name()))
                .ignoreHttpErrors(request.ignoreHttpErrors)
                .headers(request.headers)
                .cookies(request.cookieMap);
        Connection.Response res = connection.execute();
        ResponseData response = new ResponseData(res.statusCode(), res.body());
        response.cookieMap.putAll(res.cookies());
        return response;
    }

    /**
     * Holds the settings shared by requests and responses. Each setter returns this for chaining,
     * and headers and cookies keep insertion order.
     */
    public static class Message {
        public RequestMethod method = RequestMethod.GET;
        public Map<String, String> headers = new LinkedHashMap<>();
        public Map<String, String> cookieMap = new LinkedHashMap<>();

        public Message method(RequestMethod method) {
            this.method = method;
            return this;
        }

        public Message header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    public static class RequestData extends Message {
        public boolean ignoreHttpErrors;
    }

    public static class ResponseData extends Message implements WebResponse {
        public int statusCode;
        public final String body;

        public ResponseData(int statusCode, String body) {
            this.statusCode = statusCode;
            this.body = body;
        }

        public String body() {
            return body;
        }
    }
}
