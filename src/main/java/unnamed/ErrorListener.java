package unnamed;

import android.app.Activity;

import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.network.RequestUnit;

/**
 * 请求失败后调用
 * 
 */
public final class ErrorListener implements Response.ErrorListener {

	// 此次请求的参数
	final RequestUnit requestUnit;

	static {
		ELibrary.getLibrary().i1("MjEx");
	}

	/**
	 * Failure counterpart of ResponseListener, bound to the same kind of RequestUnit for one
	 * request.
	 */
	public ErrorListener(RequestUnit unit) {

		this.requestUnit = unit;
	}

	/**
	 * No reply came back, or the reply's HTTP status was not 2xx. Dropped like a reply when there
	 * is no context or the Activity is finishing.
	 */
	@Override
	public void onError(VolleyError error) {
		if (requestUnit.context == null
				|| (requestUnit.context instanceof Activity && ((Activity) requestUnit.context).isFinishing())) {
			return;
		}

		requestUnit.callback.onShowLoading(false);

		RequestUnit.reportDelay(requestUnit);

		int statusCode = error.networkResponse != null ? error.networkResponse.statusCode : 0;
		String desc = RequestUnit.getErrorDesc(statusCode);

		Logger.debug("Function=> " + requestUnit.method + " " + desc);

		requestUnit.callback.onTips(1, requestUnit.context.getString(R.string.network_exception_note));
		requestUnit.callback.onResponseStatusCode(statusCode, desc);
	}

	private void fade() {}
}
