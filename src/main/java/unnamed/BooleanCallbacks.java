package unnamed;

/**
 * Callbacks that hear a yes or a no.
 */
public final class BooleanCallbacks {

	public interface BooleanCallback {
		void onResult(Boolean result);
	}
}
