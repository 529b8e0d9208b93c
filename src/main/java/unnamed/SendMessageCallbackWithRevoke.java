/*
 * Listener for RevokeDriverMessageRequest: on success it always toasts the server's tips, and only
 * on status 1 does it record the status with the activity and close it. Failure does nothing.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.sendmessage.SendMessageToDriverActivity;

public final class SendMessageCallbackWithRevoke implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("MzMyOA==");
	}

	private void fade() {}

	/**
	 * 发消息给司机界面
	 */
	final SendMessageToDriverActivity activity;

	final RevokeDriverMessageRequest listener;

	/**
	 * 发消息给司机界面
	 */
	public SendMessageCallbackWithRevoke(final SendMessageToDriverActivity activity, final RevokeDriverMessageRequest listener) {
		this.activity = activity;
		this.listener = listener;
	}

	/**
	 * The message is taken back: the page says so and closes; otherwise the reason shows.
	 */
	@Override
	public final void success() {
		activity.showToast(listener.status.tips);
		// Any other status, including the 0 parsed from a missing field, leaves the page open.
		if (listener.status.status == 1) {
			SendMessageToDriverActivity.setRevokeStatus(activity, listener.status);
			activity.finish();
		}
	}

	@Override
	public final void failure() {}
}
