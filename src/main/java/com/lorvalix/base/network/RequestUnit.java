package com.lorvalix.base.network;

import android.content.Context;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.minivolley.Request;
import com.lorvalix.base.application.PilotApp;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ClientMonitor;
import unnamed.ErrorListener;
import unnamed.Logger;
import unnamed.PollConfig;
import unnamed.RequestCallback;
import unnamed.RequestQueue;
import unnamed.RequestQueueFactory;
import unnamed.Response;
import unnamed.ResponseListener;
import unnamed.TaggedCallback;
import unnamed.UnitRequest;

public class RequestUnit {
	static {
		ELibrary.getLibrary().i1("MjA1");
	}

	private PilotApp app;
	public RequestUnit parent;
	public Context context;
	public String tag;
	public String url;
	public String method;
	public HashMap<String, String> params;
	public HashMap<String, Object> hashMap;
	public boolean isCacheable = false;
	public String prefix = "";
	public long eventId;
	/**
	 * Field initializers run before the constructor body. Both listeners therefore receive this
	 * before startTime and app are set.
	 */
	public Response.Listener<String> stringListener = new ResponseListener(this);

	public Response.ErrorListener errorListener = new ErrorListener(this);
	public RequestCallback callback;
	public URLCenter.eARFuncID funcId;
	private long startTime;
	private long endTime;
	/**
	 * Compared against milliseconds, so 500*1000 means 500000 ms, an upper bound of 500 s.
	 */
	private int delayThreshold = 500*1000;

	/**
	 * Returns the milliseconds elapsed since construction and records endTime. The delay is logged
	 * only when it is at least retryCount*1000 ms and below delayThreshold. For example,
	 * 3200000000 ns becomes 3200 ms; with a retry count of 3 the floor is 3000 ms, so the delay is
	 * logged.
	 */
	public static long reportDelay(RequestUnit requestUnit) {
		int pollRetryCount = PollConfig.PollConfigHolder.getInstance().getRetryCount();
		requestUnit.endTime = System.nanoTime();
		long build = (requestUnit.endTime - requestUnit.startTime);
		// Integer division truncates, so 1999999 ns becomes 1 ms.
		build /= 1000 * 1000;
		if (0+build>=pollRetryCount*1000 && build < requestUnit.delayThreshold) {
			ClientMonitor.logEvent(requestUnit.context, "requestDelay", "event_id", "" + requestUnit.eventId, "remark", requestUnit.getRequestInfo() + "  delay:" + build);
		}
		return build;
	}

	public RequestUnit() {
		super();
		// Timing starts at construction, not at start(), so time spent before start() counts as
		// delay.
		startTime = System.nanoTime();
		app = PilotApp.getCurrentApp();
	}

	private void fade() {
	}

	public final String getRequestInfo() {
		return url;
	}

	/**
	 * Queues a GET for url; the answer goes to stringListener or errorListener.
	 */
	public final void start() {
		UnitRequest request = new UnitRequest(this, url, stringListener, errorListener);
		// Only a cacheable unit may be answered from the cache.
		request.mShouldCache = isCacheable;
		// A screen that carries a request tag lets its pending requests be cancelled together.
		RequestManager.getInstance(app).addRequest(request,
				context instanceof TaggedCallback ? (TaggedCallback) context : null);
	}

	static final class AcceptAllFilter implements RequestQueue.RequestFilter {
		static {
			ELibrary.getLibrary().i1("MjQ1MQ==");
		}

		@Override
		public final boolean apply(Request<?> request) {
			return true;
		}

		private void fade() {
		}
	}

	/**
	 * Process-wide singleton. Only the Context given to the first getInstance call is used; later
	 * contexts are ignored.
	 */
	public static final class RequestManager {
		public RequestQueue queue;
		private static RequestManager instance = null;

		public final synchronized void add(Request<?> request) {
			addRequest(request, null);
		}

		public final synchronized void addRequest(Request<?> request,
				TaggedCallback tagCallback) {
			Logger.debug("RequestUnit.onReq");

			// A request is dropped without notice when the queue could not be created or the
			// request is null.
			if ((queue == null) || (request == null)) {
				return;
			}

			// The tag is overwritten only when the callback carries a non-empty tag. Otherwise the
			// request keeps its existing mTag.
			if ((tagCallback != null)
					&& !TextUtils.isEmpty(tagCallback.getRequestTag())) {
				Logger.debug("RequestUnit.onReq tag "
						+ tagCallback.getRequestTag());
				request.mTag = tagCallback.getRequestTag();
			}

			queue.add(request);
		}

		public static synchronized RequestManager getInstance(Context context) {
			if (instance == null) {
				instance = new RequestManager(context);
			}

			return instance;
		}

		private RequestManager(Context context) {
			if (queue == null) {
				// Built from the application context, so the queue is not tied to the caller's
				// Context.
				queue = RequestQueueFactory.createQueue(
						context.getApplicationContext(), -1);
			}

			if (queue != null) {
				// AcceptAllFilter matches every request, so anything already in the queue is
				// cancelled at creation.
				queue.cancelAll(new AcceptAllFilter());
			}
		}

		public final void cancelPending(TaggedCallback tagCallback) {
			Logger.debug("RequestUnit.cancelPendingRequests");
			if ((queue == null) || (tagCallback == null)) {
				return;
			}
			Logger.debug("RequestUnit.cancelPendingRequests "
					+ tagCallback.getRequestTag());
			queue.cancelAll(tagCallback);
		}

		private void fade() {
			java.lang.System.out.println(com.lorvalix.singledex.SingleDex.class);
		}
	}

	/**
	 * Each constant carries its own code through value(). The ordinal does not match these codes,
	 * and the negative codes come first.
	 */
	public enum ResponseCode {
		CODE_ERROR_UID(-930),
		CODE_ERROR_REQUEST_QUICKY(-920),
		SUCCESS(1),
		CODE_ERROR_LOGIN(5),
		CODE_ERROR_API_NOT_SUPPORT(16);

		private int _value;

		ResponseCode(int value) {
			this._value = value;
		}

		public final int value() {
			return _value;
		}

		private void fade() {
			java.lang.System.out.println(com.lorvalix.singledex.SingleDex.class);
		}
	}

	/**
	 * tag holds the key the request was signed with; ResponseListener decodes with it.
	 */
	public final void setTag(String tag2) {
		tag = tag2;
	}

	/**
	 * True for a plain JSON reply that is read as it is. A key refusal (INVOKER_INIT_FAIL or
	 * SECRETKEY_EXPIRED) is not, so ResponseListener's decode attempt fails on it and the unit
	 * waits for a new key; a body that is not JSON is decoded first.
	 */
	public static boolean isValidFormat(String url) {
		if (TextUtils.isEmpty(url)) {
			return false;
		}
		try {
			int code = new JSONObject(url).optInt("code", -1);
			return code != MAPIStatus.INVOKER_INIT_FAIL.getCode()
					&& code != MAPIStatus.SECRETKEY_EXPIRED.getCode();
		} catch (JSONException e) {
			return false;
		}
	}

	/**
	 * errorCode is the HTTP status of the reply, or 0 when no reply came back.
	 */
	public static String getErrorDesc(int errorCode) {
		if (errorCode <= 0) {
			return "网络连接失败";
		}
		return "服务器错误: " + errorCode;
	}
}
