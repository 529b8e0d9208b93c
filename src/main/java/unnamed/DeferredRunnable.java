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
	 * Calls owner.callback.deliver() on whichever thread runs this task.
	 */
	@Override
	public final void run() {
		this.owner.callback.deliver();
	}

	private void fade() {}
}
