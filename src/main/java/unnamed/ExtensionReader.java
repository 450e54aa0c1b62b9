package unnamed;

/** Source of the fields read while parsing a message. */
public interface ExtensionReader {
}
