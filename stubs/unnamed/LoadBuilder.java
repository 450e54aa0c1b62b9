// Stand-in for an outside HTTP client library that no registry serves: the builder type with(context) returns.
package unnamed;

/** What WebClient.with returns; RequestBuilder is the one kind there is. */
public interface LoadBuilder<B> {
}
