package unnamed;

/** Marker type of the unused last parameter of CustomClickForwarder's constructor. */
public interface Listener {
}
