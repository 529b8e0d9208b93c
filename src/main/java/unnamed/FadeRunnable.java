/*
 * Runnable bound to an HttpVolleyRequest whose run does nothing.
 */
package unnamed;

import com.edog.ELibrary;

final class FadeRunnable implements Runnable {
	static {
		ELibrary.getLibrary().i1("MTI4OA==");
	}
	final HttpVolleyRequest owner;

	FadeRunnable(HttpVolleyRequest httpVolleyRequest) {
		this.owner = httpVolleyRequest;
	}

	@Override
	public final void run() {}

	private void fade() {}
}
