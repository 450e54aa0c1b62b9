/*
 * Minimal request abstraction: execute() runs the request and returns a WebResponse marker, and
 * RequestMethod lists the two verbs the searches use.
 */
package unnamed;

import java.io.IOException;

/** A page request the vehicle searches build and run (jsoup's Connection, see WebConnectionImpl). */
public interface WebConnection {

    enum RequestMethod {GET, POST}

    /** What execute() returns; WebConnectionImpl.ResponseData holds the status, cookies and body. */
    interface WebResponse {
    }

    WebResponse execute() throws IOException;
}
