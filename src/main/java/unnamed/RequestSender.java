/*
 * Sends MAPI requests, holding them back while the dynamic key is invalid. sendInternal first
 * fills the callback's helper with the request, its carAsyncStatus header and the context. It then
 * sends at once through ImageLoader's requester, or queues a PendingRequest. In that case it
 * registers KeyRefreshReceiver for the refresh-key broadcast and asks DynamicKeyManager for a new
 * key. The receiver later unregisters through access$3100 and sends the queue.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mapi.HttpMapiRequest;
import com.lorvalix.base.mapi.HttpMapiResponse;
import com.lorvalix.singledex.SingleDex;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class RequestSender {

	static final class PendingRequest {
		HttpMapiRequest request;
		ApiCallback<? extends HttpMapiResponse<?>> callback;
		String requestTag;

		static {
			ELibrary.getLibrary().i1("MTk1");
		}

		public PendingRequest(HttpMapiRequest request,
				ApiCallback<? extends HttpMapiResponse<?>> callback,
				String requestTag) {
			this.request = request;
			this.callback = callback;
			this.requestTag = requestTag;
		}

		private void fade() {
		}
	}
	
	/**
	 * Static and concurrent, so requests from every caller share it until KeyRefreshReceiver
	 * drains it.
	 */
	private static final ConcurrentLinkedQueue<PendingRequest> pendingRequests = new ConcurrentLinkedQueue<PendingRequest>();
	
	private static BroadcastReceiver receiver = new KeyRefreshReceiver();

	static ConcurrentLinkedQueue access$3000() {
		return pendingRequests;
	}

	static void access$3100() {
		new IntentFilter().addAction("com.lorvalix.action.refreshKey");
		PilotApp.getCurrentApp().unregisterReceiver(receiver);
	}
	
	public static void send(Context context, HttpMapiRequest request,
			ApiCallback<? extends HttpMapiResponse<?>> callback) {
		// A context that is a TaggedRequestListener supplies the request tag; any other context
		// sends with an empty tag.
		if (context instanceof TaggedRequestListener) {
			sendInternal(context, request, callback, (TaggedRequestListener) context);
		} else {
			sendInternal(context, request, callback, null);
		}
	}
	
	private static void sendInternal(final Context context, final HttpMapiRequest request,
			final ApiCallback<? extends HttpMapiResponse<?>> callback, TaggedRequestListener listener) {
		if (callback != null) {
			if (callback.responseHelper != null) {
				callback.responseHelper.request = request;
				if ((request != null) && (request.headers() != null)) {
					callback.responseHelper.carAsyncStatus = request.headers().get("carAsyncStatus");
				}
			}
			if (callback.responseHelper != null) {
				callback.responseHelper.mContext = context;
			} 
		} 
		String requestTag = "";
		if (listener != null) {
			requestTag = listener.getRequestTag();
		}
		// 动态密钥无效时先缓存请求，等待密钥刷新广播
		if (!DynamicKeyManager.valid() && !request.isSkipCheckKeyAvalid()) {
			RequestSender.PendingRequest pendingRequest = new RequestSender.PendingRequest(request, callback, requestTag);
			pendingRequests.offer(pendingRequest);
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("com.lorvalix.action.refreshKey");
			PilotApp.getCurrentApp().registerReceiver(RequestSender.receiver, intentFilter);
			DynamicKeyManager.refreshDynamicKey();
		} else {
			ImageLoader.getRequester().send(request, callback, requestTag);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
