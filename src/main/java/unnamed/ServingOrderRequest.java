/*
 * A BaseRequest for the serving-order function that, when a response arrives, copies its order
 * fields into a new ForwardOrderParams and its footer text into orderDesc, then hands off to the
 * base parser.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

//服务单下单
public  final class ServingOrderRequest extends BaseRequest     {

    public ForwardOrderParams params;
    /** The footer's text for the order. */
    public String orderDesc = "";

    static {
        ELibrary.getLibrary().i1("MzQyMg==");
    }

    public ServingOrderRequest(Context context) {
        super(context);
        // This request shows no loading indicator but does show a toast.
        this.showLoading=false;
        this.showToast=true;
        this.funID= URLCenter.eARFuncID.E_ORDER_SERVING_ORDER;
    }

    @Override
    public void onParser(boolean success, JSONObject jsonObject) {
        // A null body leaves params and orderDesc unchanged; on a first call, for example, params
        // stays null and orderDesc stays empty.
        if (jsonObject != null) {
            ForwardOrderParams order = new ForwardOrderParams();
            order.orderId = readString(jsonObject, "orderId");
            order.cityId = readString(jsonObject, "cityId");
            order.lat = readString(jsonObject, "lat");
            order.lng = readString(jsonObject, "lng");
            order.needConfirm = readBoolean(jsonObject, "needConfirm", false);
            order.forwardType = readInt(jsonObject, "forwardType", 0);
            params = order;
            orderDesc = readString(jsonObject, "orderDesc");
        }
        // The base parser runs after the fields are set, so the code it reaches can already read
        // the new params and orderDesc.
        super.onParser(success, jsonObject);
    }

    private void fade() {}
}
