package unnamed;

/**
 * Base class for tuple schemes.
 */
public abstract class TupleScheme<T extends u.aly.bz> implements Scheme<T> {
}
