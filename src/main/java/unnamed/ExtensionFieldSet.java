package unnamed;

/** The extension fields of one message, keyed by descriptors of type T. */
public final class ExtensionFieldSet<T> {
}
