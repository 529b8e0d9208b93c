/*
 * Sends a trip's details to the price-estimate endpoint and, on success, binds the answer with
 * fastjson into preFee. setParams fills params from a PrePriceRequest, each value under its
 * field's own name. On failure or a null body, preFee keeps its earlier value, an empty
 * PreFeeEntry at first.
 */
package unnamed;

import android.content.Context;

import com.ixratia.ucar.pilot.mode.PrePriceRequest;
import com.lorvalix.base.mode.PreFeeEntry;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * The price estimate of a trip (price/product/estimatefee): sent the trip (ends, cities, time,
 * the route the app found, car type, coupon, payer), it answers one estimate per car type.
 */
public final class PriceEstimateRequest extends BaseRequest {

    /** The estimate; listContent holds one Content per car type. */
    public PreFeeEntry preFee = new PreFeeEntry();

    public PriceEstimateRequest(Context context) {
        super(context);
        funID = URLCenter.eARFuncID.E_BASE_ESTIMATEFEE;
        showToast = true;
    }

    public void setParams(PrePriceRequest request) {
        params.put("estimateKilometer", request.estimateKilometer);
        params.put("estimateTime", request.estimateTime);
        params.put("cityId", request.cityId);
        params.put("endCityId", request.endCityId);
        params.put("orderTime", request.orderTime);
        params.put("carTypeId", request.carTypeId);
        params.put("type", request.type);
        params.put("airCode", request.airCode);
        params.put("startLat", request.startLat);
        params.put("startLon", request.startLon);
        params.put("endLat", request.endLat);
        params.put("endLon", request.endLon);
        params.put("cashCouponId", request.cashCouponId);
        params.put("meetingCouponId", request.meetingCouponId);
        // Numeric fields are sent as strings; for example, estimateType 2 goes out as "2".
        params.put("estimateType", String.valueOf(request.estimateType));
        params.put("cashCouponType", String.valueOf(request.cashCouponType));
        params.put("passengerMobile", request.passengerMobile);
        params.put("startCityCode", request.startCityCode);
        params.put("endCityCode", request.endCityCode);
        params.put("payerId", request.payerId);
        // Only companyId is defaulted: null becomes an empty string, while the other string fields
        // are put as they come.
        params.put("companyId", request.companyId == null ? "" : request.companyId);
        params.put("payMode", String.valueOf(request.payMode));
        params.put("marketingId", request.marketingId);
    }

    @Override
    public void onParser(boolean success, JSONObject json) {
        if (success && json != null) {
            // The whole JSON is serialized again and bound to a new PreFeeEntry, replacing the
            // previous object rather than merging into it.
            preFee = com.alibaba.fastjson.JSON.parseObject(json.toString(), PreFeeEntry.class);
        }
        super.onParser(success, json);
    }
}
