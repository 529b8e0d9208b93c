/*
 * Watches the message input on SendMessageToDriverActivity and enables the sub-title view only
 * while the text has non-blank content; the other two TextWatcher callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.sendmessage.SendMessageToDriverActivity;

public final class SendMessageTextWatcher implements TextWatcher {

	static {
		ELibrary.getLibrary().i1("MzMyNQ==");
	}

	private void fade() {}

	/**
	 * 发消息给司机界面
	 */
	final SendMessageToDriverActivity activity;

	/**
	 * 发消息给司机界面
	 */
	public SendMessageTextWatcher(final SendMessageToDriverActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

	@Override
	public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {}

	/**
	 * The send action (the sub-title) works only while there is something to send.
	 */
	@Override
	public final void afterTextChanged(final Editable s) {
		// The text is trimmed, so input of only spaces, such as three spaces, gives length 0 and
		// leaves the sub-title disabled.
		SendMessageToDriverActivity.getSubTitleView(activity).setEnabled(s.toString().trim().length() > 0);
	}
}
