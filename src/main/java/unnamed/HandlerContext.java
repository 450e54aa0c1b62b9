package unnamed;

/** What an item handler works for. */
public interface HandlerContext {
}
