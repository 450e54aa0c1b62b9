/*
 * Narrows the inherited getSource to return a TypedSource and joins SourceHolder with
 * HandlerContext.
 */
package unnamed;

public interface TypedSourceHolder extends SourceHolder, HandlerContext {
    @Override
    TypedSource getSource();
}
