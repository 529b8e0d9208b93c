/*
 * Synchronized singly linked FIFO of PendingPost: enqueue appends at the tail and wakes waiters,
 * poll takes from the head, and awaitNext waits up to a second first.
 */
package unnamed;

final class PendingPostQueue {
	private PendingPost head;
	private PendingPost tail;

	synchronized void enqueue(PendingPost pendingPost) {
		if (this.tail != null) {
			this.tail.next = pendingPost;
			this.tail = pendingPost;
		} else {
			this.head = pendingPost;
			this.tail = pendingPost;
		}
		notifyAll();
	}

	synchronized PendingPost poll() {
		PendingPost pendingPost = this.head;
		if (pendingPost != null) {
			this.head = pendingPost.next;
			// Emptying the queue must clear tail too, or the next enqueue would link onto a node
			// already removed.
			if (this.head == null) {
				this.tail = null;
			}
			pendingPost.next = null;
		}
		return pendingPost;
	}

	// Waits up to a second for a post; null when none came.
	synchronized PendingPost awaitNext() throws InterruptedException {
		if (this.head == null) {
			wait(1000);
		}
		return poll();
	}
}
