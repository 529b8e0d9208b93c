package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.mode.CouponsRequest;
import com.lorvalix.base.mode.CouponsTotalEntry;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * 获取优惠券列表
 *
 */
public final class CouponListRequest extends BaseRequest {

	/**
	 * Both keep their Java defaults, null and false, until something assigns them.
	 */
	public CouponsTotalEntry couponTotal;
	public boolean hasMore;

	static {
		ELibrary.getLibrary().i1("ODQ4");
	}

	/**
	 * Turns on the loading and toast flags; funID selects the coupon list entry.
	 */
	public CouponListRequest(Context context) {
		super(context);
		showLoading = true;
		showToast = true;
		funID = URLCenter.eARFuncID.E_COUPON_LIST_O;
	}

	public final void requestCoupons(CouponsRequest request){

	}

	@Override
	public void onParser(boolean success, JSONObject json){

	}

	@SuppressWarnings("unused")
	private void fade(){

	}
}
