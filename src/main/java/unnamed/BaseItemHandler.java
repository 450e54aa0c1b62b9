/*
 * Subclasses implement process. apply records the item and sets pending to the opposite of done,
 * so isPending tells whether the last applied item still has work.
 */
package unnamed;

/** Handles the items given to process for its context; the last applied item is kept. */
public abstract class BaseItemHandler {
  public final HandlerContext context;
  public int state;
  public boolean pending;
  public ItemNode current;

  public BaseItemHandler(HandlerContext context) {
    this.context = context;
  }

  public boolean isPending() {
    return pending;
  }

  public void apply(ItemNode item, boolean done) {
    this.current = item;
    this.pending = !done;
  }

  public abstract void process(ItemNode item);
}
