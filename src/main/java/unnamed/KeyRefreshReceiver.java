package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Receiver that RequestSender registers for the "com.lorvalix.action.refreshKey" broadcast.
 */
final class KeyRefreshReceiver extends BroadcastReceiver {

	static {
		ELibrary.getLibrary().i1("MTk2");
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		ConcurrentLinkedQueue pending = RequestSender.access$3000();
		// The receiver may be registered more than once; the first delivery takes every request.
		if (pending.isEmpty()) {
			return;
		}
		// The new key is in place: stop listening and send every request that waited for it.
		RequestSender.access$3100();
		RequestSender.PendingRequest pendingRequest;
		while ((pendingRequest = (RequestSender.PendingRequest) pending.poll()) != null) {
			ImageLoader.getRequester().send(pendingRequest.request, pendingRequest.callback, pendingRequest.requestTag);
		}
	}

	private void fade() {
	}

}
