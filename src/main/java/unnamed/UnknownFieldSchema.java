package unnamed;

/** Handles the unknown fields UT of a message, built through UB. */
public abstract class UnknownFieldSchema<UT, UB> {
}
