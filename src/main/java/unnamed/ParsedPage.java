package unnamed;

import org.jsoup.Connection;
import org.jsoup.nodes.Document;

import java.io.IOException;

/** A page opened by PageFetcher; fetch downloads and parses it (jsoup's get). */
public final class ParsedPage {
    public final Connection connection;

    public ParsedPage(Connection connection) {
        this.connection = connection;
    }

    public Document fetch() throws IOException {
        return connection.get();
    }
}
