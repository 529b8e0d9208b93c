package unnamed;

/**
 * Base class for standard schemes.
 */
public abstract class StandardScheme<T extends u.aly.bz> implements Scheme<T> {
}
