/*
 * Drains a queue of pending posts on a worker thread, handing each one to EventBus.dispatch until
 * the queue stays empty.
 */
package unnamed;

import android.util.Log;

final class EventQueueRunnable implements Runnable {
	volatile boolean running;
	final EventBus bus;
	final PendingPostQueue queue;

	EventQueueRunnable(EventBus eventBus) {
		this.queue = new PendingPostQueue();
		this.bus = eventBus;
	}

	@Override
	public final void run() {
		try {
			while (true) {
				PendingPost pendingPost = this.queue.awaitNext();
				// A null from awaitNext is checked again with poll under this object's lock, and
				// the loop ends and clears running only when the queue is still empty there.
				if (pendingPost == null) {
					synchronized (this) {
						pendingPost = this.queue.poll();
						if (pendingPost == null) {
							this.running = false;
							return;
						}
					}
				}
				this.bus.dispatch(pendingPost);
			}
		} catch (InterruptedException e) {
			Log.w("Event", Thread.currentThread().getName() + " was interruppted", e);
		} finally {
			this.running = false;
		}
	}
}
