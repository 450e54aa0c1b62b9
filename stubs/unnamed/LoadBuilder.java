package unnamed;

/** What WebClient.with returns; RequestBuilder is the one kind there is. */
public interface LoadBuilder<B> {
}
