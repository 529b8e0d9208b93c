package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.sendmessage.SendMessageToDriverActivity;
import com.lorvalix.biz.mine.more.mode.UserPreferenceInfo;

import java.util.ArrayList;

/**
 * Listener for a user preference fetch request; it keeps the activity and that request, both set
 * once here.
 */
public final class SendMessageCallbackWithRequest implements BaseRequest.RequestListener {

	static {
		ELibrary.getLibrary().i1("MzMyNg==");
	}

	private void fade() {}

	/**
	 * 发消息给司机界面
	 */
	final SendMessageToDriverActivity activity;

	final UserPreferenceFetchRequest listener;

	/**
	 * 发消息给司机界面
	 */
	public SendMessageCallbackWithRequest(final SendMessageToDriverActivity activity, final UserPreferenceFetchRequest listener) {
		this.activity = activity;
		this.listener = listener;
	}

	/**
	 * The rider's ride preferences give the quick messages (the remark of each preference as it
	 * is set). The first time the page then shows the editor or the message sent; later the
	 * quick messages are laid out again.
	 */
	@Override
	public final void success() {
		SendMessageToDriverActivity.setPreferenceList(activity, listener.list);
		ArrayList<String> texts = SendMessageToDriverActivity.getMessageTexts(activity);
		texts.clear();
		for (UserPreferenceInfo info : listener.list) {
			String remark = info.option == UserPreferenceInfo.SELECT ? info.yesRemark : info.noRemark;
			if (!TextUtils.isEmpty(remark)) {
				texts.add(remark);
			}
		}
		showPage();
	}

	private void showPage() {
		if (SendMessageToDriverActivity.isFirstTime(activity)) {
			SendMessageToDriverActivity.clearFirstTime(activity);
			SendMessageToDriverActivity.initMessageState(activity);
		} else {
			SendMessageToDriverActivity.getButtons(activity).clear();
			SendMessageToDriverActivity.buildButtonRows(activity, SendMessageToDriverActivity.getSendMessageLayout(activity),
					SendMessageToDriverActivity.getMessageTexts(activity));
			activity.bindButtonClicks();
		}
	}

	/**
	 * Without the quick messages the page still shows.
	 */
	@Override
	public final void failure() {
		showPage();
	}
}
