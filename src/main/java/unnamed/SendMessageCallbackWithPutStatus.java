/*
 * Listener for PutDriverMessageStatusRequest: when the server allows editing (status 1), it turns
 * SendMessageToDriverActivity back into its writing layout, refilled with the last message and
 * with the quick-message buttons rebuilt; any other status just shows the server's tips. Failure
 * does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.sendmessage.SendMessageToDriverActivity;

public final class SendMessageCallbackWithPutStatus implements BaseRequest.RequestListener {
	static {
		ELibrary.getLibrary().i1("MzMyOQ==");
	}

	private void fade() {}

	/**
	 * 发消息给司机界面
	 */
	final SendMessageToDriverActivity activity;

	final PutDriverMessageStatusRequest listener;

	/**
	 * 发消息给司机界面
	 */
	public SendMessageCallbackWithPutStatus(final SendMessageToDriverActivity activity, final PutDriverMessageStatusRequest listener) {
		this.activity = activity;
		this.listener = listener;
	}

	/**
	 * The message may be changed: the editor opens with it; otherwise the reason shows.
	 */
	@Override
	public final void success() {
		if (listener.status.status != 1) {
			activity.showToast(listener.status.tips);
			return;
		}
		SendMessageToDriverActivity.setRetryStatus(activity, listener.status);
		SendMessageToDriverActivity.markSending(activity);
		// The sent view with its retry controls is hidden and the send area and sub-title are
		// shown again, the reverse of what SendMessageCallbackWithWriter does.
		SendMessageToDriverActivity.getRetryContainer(activity).setVisibility(View.GONE);
		SendMessageToDriverActivity.getSendLayout(activity).setVisibility(View.VISIBLE);
		SendMessageToDriverActivity.getSubTitleView(activity).setVisibility(View.VISIBLE);
		String message = SendMessageToDriverActivity.getMessage(activity);
		EditText input = SendMessageToDriverActivity.getMessageInput(activity);
		// The cursor goes to the end of the refilled text; an empty message leaves the field as it
		// was.
		if (!TextUtils.isEmpty(message)) {
			input.setText(message);
			input.setSelection(message.length());
		}
		input.requestFocus();
		// Old button rows and the button list are cleared before rebuilding, otherwise the rows
		// from before would stay alongside the new ones.
		SendMessageToDriverActivity.getSendMessageLayout(activity).removeAllViews();
		SendMessageToDriverActivity.getButtons(activity).clear();
		SendMessageToDriverActivity.buildButtonRows(activity, SendMessageToDriverActivity.getSendMessageLayout(activity),
				SendMessageToDriverActivity.getMessageTexts(activity));
		activity.bindButtonClicks();
	}

	@Override
	public final void failure() {}
}
