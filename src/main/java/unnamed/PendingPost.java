/*
 * One queued event delivery for a subscription; next chains it inside PendingPostQueue.
 */
package unnamed;

final class PendingPost {
	final Object event;
	final EventBus.Subscription subscription;
	PendingPost next;

	PendingPost(Object event, EventBus.Subscription subscription) {
		this.event = event;
		this.subscription = subscription;
	}
}
