/*
 * Listener for SendDriverMessageRequest that, on success, copies the fetched message and its
 * status into SendMessageToDriverActivity and shows both in the sent-message view; failure does
 * nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.sendmessage.SendMessageToDriverActivity;

public final class SendMessageCallbackWithGetStatus implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("MzMzMA==");
	}

	private void fade() {}

	/**
	 * 发消息给司机界面
	 */
	final SendMessageToDriverActivity activity;

	final SendDriverMessageRequest listener;

	/**
	 * 发消息给司机界面
	 */
	public SendMessageCallbackWithGetStatus(final SendMessageToDriverActivity activity, final SendDriverMessageRequest listener) {
		this.activity = activity;
		this.listener = listener;
	}

	/**
	 * The message already sent shows, with whether the driver has read it.
	 */
	@Override
	public final void success() {
		SendMessageToDriverActivity.setMessage(activity, listener.message);
		SendMessageToDriverActivity.setStatus(activity, listener.status);
		String text = listener.message;
		// Tips go on a second line only when present; for example, message hi with tips T shows
		// hi, then T below it.
		if (!TextUtils.isEmpty(listener.status.tips)) {
			text = text + "\n" + listener.status.tips;
		}
		SendMessageToDriverActivity.getSentMessageView(activity).setText(text);
	}

	@Override
	public final void failure() {}
}
