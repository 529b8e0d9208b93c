/*
 * Finds subscriber methods by reflection at register time and indexes them by parameter type. On
 * post, it looks up every class and interface the event is an instance of, then delivers to each
 * subscription listed under those types. Registration and removal take the bus lock; delivery does
 * not, because each type's list is a copy-on-write list that can be iterated while it changes.
 * Posts meant for another thread are wrapped as pending posts and queued on one of three
 * runnables: one is posted to the main handler, and two run on a cached thread pool.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's event bus. A subscriber's public one-parameter methods named onEvent* receive the
 * posted events of that parameter's type (or a subtype); the name's suffix picks the thread:
 * onEvent the posting thread, onEventMainThread the main thread, onEventBackgroundThread one
 * background thread when posted from the main thread (else the posting thread), onEventAsync
 * a pool thread.
 */
public final class EventBus {
	static final String TAG = "Event";

	static final int POSTING = 0;
	static final int MAIN = 1;
	static final int BACKGROUND = 2;
	static final int ASYNC = 3;

	/**
	 * Volatile together with the double check in getDefault, so one instance is built and every
	 * thread sees it fully constructed.
	 */
	private static volatile EventBus defaultInstance;

	/**
	 * Event type to its subscriptions, in registration order.
	 */
	private final Map<Class<?>, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType = new HashMap<>();
	/**
	 * Subscriber to the event types it was added under, so unregister can find its entries without
	 * scanning every type.
	 */
	private final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
	/**
	 * Event class to its flattened type list, filled once per class by eventTypesOf.
	 */
	private final Map<Class<?>, List<Class<?>>> eventTypesCache = new HashMap<>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final PostRunnable mainRunnable = new PostRunnable(this);
	private final EventQueueRunnable backgroundRunnable = new EventQueueRunnable(this);
	private final PostRunnable asyncRunnable = new PostRunnable(this);
	private final ExecutorService executor = Executors.newCachedThreadPool();

	public static EventBus getDefault() {
		if (defaultInstance == null) {
			synchronized (EventBus.class) {
				if (defaultInstance == null) {
					defaultInstance = new EventBus();
				}
			}
		}
		return defaultInstance;
	}

	public synchronized void register(Object subscriber) {
		// A second register of the same object is ignored, so its methods are not added twice.
		if (this.typesBySubscriber.containsKey(subscriber)) {
			return;
		}
		List<Class<?>> eventTypes = new ArrayList<>();
		Set<String> seen = new HashSet<>();
		for (Class<?> clazz = subscriber.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
			String className = clazz.getName();
			// The walk goes from the subscriber's class upward and stops at the first platform
			// class, so methods declared in java, javax or android classes are never subscribed.
			if (className.startsWith("java.") || className.startsWith("javax.") || className.startsWith("android.")) {
				break;
			}
			for (Method method : clazz.getDeclaredMethods()) {
				String name = method.getName();
				int modifiers = method.getModifiers();
				Class<?>[] parameterTypes = method.getParameterTypes();
				// Only public, non-static, concrete, non-bridge, non-synthetic one-parameter
				// methods whose names start with onEvent qualify.
				if (!name.startsWith("onEvent") || !Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers)
						|| Modifier.isAbstract(modifiers) || method.isBridge() || method.isSynthetic()
						|| parameterTypes.length != 1) {
					continue;
				}
				// A suffix outside the four known ones, such as onEventFoo, gives -1, and the
				// method is skipped.
				int threadMode = threadModeOf(name.substring("onEvent".length()));
				// A subclass's method hides the same one in its superclasses.
				if (threadMode < 0 || !seen.add(name + ">" + parameterTypes[0].getName())) {
					continue;
				}
				Class<?> eventType = parameterTypes[0];
				CopyOnWriteArrayList<Subscription> subscriptions = this.subscriptionsByEventType.get(eventType);
				if (subscriptions == null) {
					subscriptions = new CopyOnWriteArrayList<>();
					this.subscriptionsByEventType.put(eventType, subscriptions);
				}
				// Each qualifying method becomes one subscription, so onEvent(X) and
				// onEventMainThread(X) on one subscriber both receive each X.
				subscriptions.add(new Subscription(subscriber, method, threadMode));
				eventTypes.add(eventType);
			}
		}
		this.typesBySubscriber.put(subscriber, eventTypes);
	}

	private static int threadModeOf(String suffix) {
		switch (suffix) {
			case "":
				return POSTING;
			case "MainThread":
				return MAIN;
			case "BackgroundThread":
				return BACKGROUND;
			case "Async":
				return ASYNC;
			default:
				return -1;
		}
	}

	public synchronized boolean isRegistered(Object subscriber) {
		return this.typesBySubscriber.containsKey(subscriber);
	}

	public synchronized void unregister(Object subscriber) {
		List<Class<?>> eventTypes = this.typesBySubscriber.remove(subscriber);
		if (eventTypes == null) {
			return;
		}
		for (Class<?> eventType : eventTypes) {
			CopyOnWriteArrayList<Subscription> subscriptions = this.subscriptionsByEventType.get(eventType);
			if (subscriptions == null) {
				continue;
			}
			// Iterating the copy-on-write list works on a snapshot, so removing during the loop is
			// allowed. Clearing active stops posts already queued for other threads.
			for (Subscription subscription : subscriptions) {
				if (subscription.subscriber == subscriber) {
					subscription.active = false;
					subscriptions.remove(subscription);
				}
			}
		}
	}

	public void post(Object event) {
		// Whether the caller is on the main thread decides how MAIN and BACKGROUND subscriptions
		// are delivered.
		boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
		for (Class<?> eventType : eventTypesOf(event.getClass())) {
			CopyOnWriteArrayList<Subscription> subscriptions;
			// Only the lookup is locked; subscriber methods run outside the bus lock.
			synchronized (this) {
				subscriptions = this.subscriptionsByEventType.get(eventType);
			}
			if (subscriptions == null) {
				continue;
			}
			for (Subscription subscription : subscriptions) {
				deliver(subscription, event, mainThread);
			}
		}
	}

	// The event's class, its superclasses and all their interfaces.
	private List<Class<?>> eventTypesOf(Class<?> eventClass) {
		synchronized (this.eventTypesCache) {
			List<Class<?>> eventTypes = this.eventTypesCache.get(eventClass);
			if (eventTypes == null) {
				eventTypes = new ArrayList<>();
				// For class B extends A implements I, the list is B, I, A, then A's interfaces,
				// then Object. An onEvent(Object) method therefore receives every event.
				for (Class<?> clazz = eventClass; clazz != null; clazz = clazz.getSuperclass()) {
					addWithInterfaces(eventTypes, clazz);
				}
				this.eventTypesCache.put(eventClass, eventTypes);
			}
			return eventTypes;
		}
	}

	private static void addWithInterfaces(List<Class<?>> eventTypes, Class<?> type) {
		// A type already listed, such as an interface reached twice, is skipped, so no subscriber
		// gets one event twice through the same type.
		if (eventTypes.contains(type)) {
			return;
		}
		eventTypes.add(type);
		for (Class<?> interfaceType : type.getInterfaces()) {
			addWithInterfaces(eventTypes, interfaceType);
		}
	}

	private void deliver(Subscription subscription, Object event, boolean mainThread) {
		switch (subscription.threadMode) {
			case MAIN:
				if (mainThread) {
					invoke(subscription, event);
				} else {
					// Off the main thread, each post queues one pending post and one handler
					// message for the shared main runnable.
					this.mainRunnable.queue.enqueue(new PendingPost(event, subscription));
					this.mainHandler.post(this.mainRunnable);
				}
				break;
			case BACKGROUND:
				if (mainThread) {
					// Locking the runnable makes the enqueue and the running check one step, so no
					// second background task is submitted while the flag is set.
					synchronized (this.backgroundRunnable) {
						this.backgroundRunnable.queue.enqueue(new PendingPost(event, subscription));
						if (!this.backgroundRunnable.running) {
							this.backgroundRunnable.running = true;
							this.executor.execute(this.backgroundRunnable);
						}
					}
				} else {
					invoke(subscription, event);
				}
				break;
			case ASYNC:
				// Each async post queues one pending post and submits one pool run of the shared
				// async runnable.
				this.asyncRunnable.queue.enqueue(new PendingPost(event, subscription));
				this.executor.execute(this.asyncRunnable);
				break;
			default:
				// POSTING mode calls the subscriber on the poster's thread before post returns.
				invoke(subscription, event);
				break;
		}
	}

	// Runs a post that was queued for another thread, unless its subscriber has left meanwhile.
	void dispatch(PendingPost pendingPost) {
		if (pendingPost.subscription.active) {
			invoke(pendingPost.subscription, pendingPost.event);
		}
	}

	private void invoke(Subscription subscription, Object event) {
		try {
			subscription.method.invoke(subscription.subscriber, event);
		} catch (InvocationTargetException e) {
			// An exception thrown by the subscriber is logged with its cause and is not passed
			// back to the poster.
			Log.e(TAG, "Could not dispatch event: " + event.getClass() + " to subscribing class "
					+ subscription.subscriber.getClass(), e.getCause());
		} catch (IllegalAccessException e) {
			// Registration admits only public methods, so an access failure is raised as an
			// unchecked IllegalStateException.
			throw new IllegalStateException("Unexpected exception", e);
		}
	}

	static final class Subscription {
		final Object subscriber;
		final Method method;
		final int threadMode;
		/**
		 * Volatile because unregister clears it on one thread while queued deliveries read it on
		 * another.
		 */
		volatile boolean active = true;

		Subscription(Object subscriber, Method method, int threadMode) {
			this.subscriber = subscriber;
			this.method = method;
			this.threadMode = threadMode;
		}
	}
}
