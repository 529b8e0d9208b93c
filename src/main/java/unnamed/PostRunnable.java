/*
 * Dispatches one queued post to the EventBus per run; a run with an empty queue throws
 * IllegalStateException.
 */
package unnamed;

final class PostRunnable implements Runnable {
	final EventBus bus;
	final PendingPostQueue queue = new PendingPostQueue();

	PostRunnable(EventBus eventBus) {
		this.bus = eventBus;
	}

	@Override
	public final void run() {
		PendingPost pendingPost = this.queue.poll();
		if (pendingPost == null) {
			throw new IllegalStateException("No pending post available");
		}
		this.bus.dispatch(pendingPost);
	}
}
