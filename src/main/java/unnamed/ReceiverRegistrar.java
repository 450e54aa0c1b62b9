package unnamed;

/** Kept by a ReceiverStateManager for the receivers it registers. */
public interface ReceiverRegistrar {
}
