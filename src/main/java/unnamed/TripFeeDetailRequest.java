/*
 * Fetches an order's fee breakdown (funID E_TRIP_FEE_DETAIL) and maps the reply onto
 * TripFeeDetailEntry with fastjson. It also keeps the raw aFeeInfo array in feeItems.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.trip.mode.TripFeeDetailEntry;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 行程费用详情
 */
public final class TripFeeDetailRequest extends BaseRequest {
    private JSONArray feeItems;
    public TripFeeDetailEntry feeDetail;

    static {
        ELibrary.getLibrary().i1("ODA1");
    }

    public TripFeeDetailRequest(Context context) {
        super(context);
        // Starts as an empty entry, so callers never meet null; a reply that maps to nothing keeps
        // the entry held before.
        this.feeDetail = new TripFeeDetailEntry();
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_TRIP_FEE_DETAIL;
    }

    /**
     * The reply is the fee structure under the names of TripFeeDetailEntry; each part of the fee
     * (aFeeInfo, otherFeeInfo) under those of ActualFeeInfoEntry.
     */
    @Override
    public final void onParser(boolean suc, JSONObject json) {
        if (suc && json != null) {
            feeItems = readArr(json, "aFeeInfo");
            TripFeeDetailEntry entry = com.alibaba.fastjson.JSON.parseObject(json.toString(), TripFeeDetailEntry.class);
            if (entry != null) {
                feeDetail = entry;
            }
        }
        // Passes suc through unchanged, unlike the share requests, so success is reported even
        // when the mapping gave no entry.
        super.onParser(suc, json);
    }

    private void fade() {
    }



}
