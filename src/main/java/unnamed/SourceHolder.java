/*
 * Single-method interface; implementers return the object their items come from.
 */
package unnamed;

/** Holds the source of its items. */
public interface SourceHolder {
  Object getSource();
}
