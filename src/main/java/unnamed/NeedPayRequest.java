/*
 * Sets up the need-pay call with the loading view and toasts on. On a reply it builds a new
 * NeedPay from the data object; needPay is replaced only when data is present.
 */
package unnamed;

import android.content.Context;

import com.ixratia.ucar.pilot.mode.NeedPay;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asks whether the order must be paid before it goes on (cdms/order/needPay); the answer is in
 * needPay.
 */
public final class NeedPayRequest extends BaseRequest {

    public NeedPay needPay = new NeedPay();

    public NeedPayRequest(Context context) {
        super(context);
        funID = URLCenter.eARFuncID.E_CreatOrder_NeedPay;
        showLoading = true;
        showToast = true;
    }

    @Override
    public final void onParser(boolean success, JSONObject data) {
        if (data != null) {
            // The answer is built on the side and assigned at the end, so needPay never holds a
            // half-read answer; a null reply keeps the previous one.
            NeedPay info = new NeedPay();
            info.title = readString(data, "title");
            info.desc = readString(data, "desc");
            info.picLocation = readString(data, "picLocation");
            info.isNeedPay = readBoolean(data, "isNeedPay", false);
            info.forwardType = readInt(data, "forwardType", 0);
            JSONArray buttons = readArr(data, "buttonDesc");
            // A missing buttonDesc array leaves the button list empty; each entry is read as a
            // string.
            for (int i = 0; buttons != null && i < buttons.length(); i++) {
                info.buttonDesc.add(buttons.optString(i, ""));
            }
            needPay = info;
        }
        super.onParser(success, data);
    }
}
