package unnamed;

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

	@Override
	public void onError(VolleyError error) {
	}

	private void fade() {}
}
