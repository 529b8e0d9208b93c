/*
 * Listener for PutDriverMessageRequest: on success it toasts the tips, and on status 1 it switches
 * SendMessageToDriverActivity from its writing layout to the sent view with the retry controls,
 * showing the message that was sent. Failure does nothing.
 */
package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.sendmessage.SendMessageToDriverActivity;

public final class SendMessageCallbackWithWriter implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("MzMyNw==");
	}

	private void fade() {}

	/**
	 * 发消息给司机界面
	 */
	final SendMessageToDriverActivity activity;

	final PutDriverMessageRequest listener;

	/**
	 * 发消息给司机界面
	 */
	public SendMessageCallbackWithWriter(final SendMessageToDriverActivity activity, final PutDriverMessageRequest listener) {
		this.activity = activity;
		this.listener = listener;
	}

	/**
	 * The driver has the message: it shows as sent, with the retry and revoke buttons; otherwise
	 * the reason shows.
	 */
	@Override
	public final void success() {
		activity.showToast(listener.status.tips);
		if (listener.status.status != 1) {
			return;
		}
		// The text is read back from the request's own params, not from the reply, so the key must
		// be spelled exactly as it was stored: mesageToDriver.
		String message = String.valueOf(listener.params.get("mesageToDriver"));
		SendMessageToDriverActivity.setMessage(activity, message);
		SendMessageToDriverActivity.setStatus(activity, listener.status);
		SendMessageToDriverActivity.getSentMessageView(activity).setText(message);
		SendMessageToDriverActivity.getSendLayout(activity).setVisibility(View.GONE);
		SendMessageToDriverActivity.getSubTitleView(activity).setVisibility(View.GONE);
		SendMessageToDriverActivity.getRetryContainer(activity).setVisibility(View.VISIBLE);
	}

	@Override
	public final void failure() {}
}
