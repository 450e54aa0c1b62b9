package unnamed;

/** Sink of the fields written while serializing a message. */
public interface ExtensionWriter {
}
