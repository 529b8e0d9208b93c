package unnamed;

import android.content.Context;

import com.ixratia.ucar.pilot.mode.VehicleEntry;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * The car types a service offers in a city (price/vehicle/vehiclelist, params cityId and
 * serviceType); isSupport is false where the service does not run.
 */
public final class VehicleListRequest extends BaseRequest {

    public VehicleEntry vehicle = new VehicleEntry();

    public VehicleListRequest(Context context) {
        super(context);
        funID = URLCenter.eARFuncID.E_PRICE_VEHICLE_LIST;
        showToast = true;
    }

    @Override
    public void onParser(boolean success, JSONObject json) {
        if (success && json != null) {
            vehicle = com.alibaba.fastjson.JSON.parseObject(json.toString(), VehicleEntry.class);
        }
        super.onParser(success, json);
    }
}
