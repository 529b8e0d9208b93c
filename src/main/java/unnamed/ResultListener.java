package unnamed;

/**
 * Hears what a picker or list chose; each receiver casts the result to what its caller sends.
 */
public interface ResultListener {

	void onResult(Object result);
}
