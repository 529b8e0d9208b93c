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
	public boolean lastPageLoaded;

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

	/**
	 * The coupons usable for an order of request.amount in request.cityId for car type carId,
	 * one page (pageNo, pageSize) at a time; couponId is the one applied now.
	 */
	public final void requestCoupons(CouponsRequest request){
		params.put("cityId", request.cityId);
		params.put("carId", request.carId);
		params.put("serviceId", request.serviceId);
		params.put("pageNo", String.valueOf(request.pageNo));
		params.put("pageSize", String.valueOf(request.pageSize));
		params.put("amount", String.valueOf(request.amount));
		params.put("flag", request.flag);
		params.put("couponId", request.couponId == null ? "" : request.couponId);
		params.put("orderTime", request.orderTime);
		params.put("orderId", request.orderId);
		params.put("payerId", request.payerId);
		params.put("passengerMobile", request.passengerMobile);
		params.put("marketingId", request.marketingId);
	}

	/**
	 * The page: couponList (each a MyUserCouponsEntry), remarkList and count.
	 */
	@Override
	public void onParser(boolean success, JSONObject json){
		if (success && json != null) {
			couponTotal = com.alibaba.fastjson.JSON.parseObject(json.toString(), CouponsTotalEntry.class);
		}
		super.onParser(success, json);
	}

	@SuppressWarnings("unused")
	private void fade(){

	}
}
