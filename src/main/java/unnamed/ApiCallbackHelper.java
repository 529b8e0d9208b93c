/*
 * Holds the state of one ApiCallback's request: the context replies are handled in, the request,
 * its carAsyncStatus header and the creation time. ApiCallback calls onShowLoading, recordElapsed,
 * onTips and getRequestUrl from its callbacks. A static flag keeps the not-supported dialog to one
 * at a time until TipDialogListener clears it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mapi.HttpMapiRequest;
import com.lorvalix.base.mapi.HttpMapiResponse;
import com.lorvalix.base.mapi.common.HttpMapiCallbackHelper$1;
import com.lorvalix.singledex.SingleDex;

public final class ApiCallbackHelper<T extends HttpMapiResponse> {

	/**
	 * Shared by every helper: set when the type 3 dialog is shown and cleared by access$3000 when
	 * that dialog closes.
	 */
	private static boolean isShowNotSupportApi = false;

	public Context mContext;

	/**
	 * RequestSender.sendInternal replaces this with the request actually sent.
	 */
	public HttpMapiRequest request = new HttpMapiCallbackHelper$1(this);

	public String carAsyncStatus = "";

	public ApiCallback owner = null;

	/**
	 * Upper bound in milliseconds (0x7A120 is 500000); delays at or above it are not logged as
	 * requestDelay.
	 */
	private int slowThreshold = 0x7A120;
	private long startTime;
	private long endTime;

	static boolean access$3000() {
		isShowNotSupportApi = false;
		return false;
	}

	public ApiCallbackHelper(ApiCallback owner) {
		this.owner = owner;
		startTime = System.nanoTime();
		// Defaults to the application's base context; RequestSender overwrites it with the
		// sender's context.
		mContext = ImageLoader.getApp().getBaseContext();
	}

	//======================================================
	//  辅助方法
	//======================================================

	public final void onShowLoading(boolean show) {
		if ((owner.isLoadingEnabled()) && (mContext instanceof BaseActivity)) {
			((BaseActivity) mContext).showLoading(show);
		}
	}

	public final void onTips(int type, String msg) {
		AlertDialogHelper helper = null;
		if (!TextUtils.isEmpty(msg)) {
			switch (type) {
				case 1:
					ApiCallback.isLoginRequired();
					break;
				case 2:
					ApiCallback.isLoginRequired();
					break;
				case 3:
					// 接口不支持的提示只弹一次
					if (!isShowNotSupportApi) {
						String title = msg;
						String right = mContext.getResources().getString(R.string.action_sure);
						DialogInfo dialog = DialogInfo.create(title, right);
						dialog.layoutType = 5;
						isShowNotSupportApi = true;
						helper = new AlertDialogHelper();
						helper.createDialog(mContext, dialog, new TipDialogListener(this));
					}
					break;
				default:
					break;
			}

		}
	}

	public final long recordElapsed() {
		int timeoutSecond = PollConfig.PollConfigHolder.getInstance().getRetryCount();
		endTime = System.nanoTime();
		long timeConsuming = (endTime - startTime) / 1000000L;
		// Example: a retry count of 3 gives a 3000 ms floor, so 4000 ms is logged and 600000 ms is
		// not.
		if (timeConsuming >= timeoutSecond * 1000 && timeConsuming < slowThreshold) {
			String remark = getRequestUrl() + "  delay:" + timeConsuming;
			ClientMonitor.logEvent(mContext, "requestDelay", "event_id", request.EVENT_ID() + "", "remark", remark);
		}
		return timeConsuming;
	}

	public final String getRequestUrl() {
		String requestDesc = "";
		String requestUrl = request.buildUrl();
		String apiPath = request.apiPath();
		if (!TextUtils.isEmpty(requestUrl)) {
			// Example: URL "HOST/api/x?a=1" with apiPath "/api/x" gives "HOST" + "/api/x"; when
			// the path is absent or at index 0, only the path is returned.
			int urlIndex = requestUrl.indexOf(apiPath);
			if (urlIndex > 0) {
				requestDesc = requestUrl.substring(0, urlIndex);
			}
		}
		return requestDesc + apiPath;
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
