package unnamed;

/** A source of items of one type. */
public interface TypedSource {
}
