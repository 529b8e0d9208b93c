package unnamed;

import com.edog.ELibrary;

final class DeferredRunnable implements Runnable {
	static {
		ELibrary.getLibrary().i1("MTI4OQ==");
	}
	final HttpVolleyRequest owner;

	DeferredRunnable(HttpVolleyRequest httpVolleyRequest) {
		this.owner = httpVolleyRequest;
	}

	/**
	 * Tells owner.callback that the request is starting, on whichever thread runs this task.
	 */
	@Override
	public final void run() {
		this.owner.callback.onStart();
	}

	private void fade() {}
}
