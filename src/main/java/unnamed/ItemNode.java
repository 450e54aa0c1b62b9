/*
 * Base item type whose reset does nothing here; subclasses may override it.
 */
package unnamed;

/** An item passed through a handler; reset clears it for reuse. */
public class ItemNode {
  public void reset() {
  }
}
