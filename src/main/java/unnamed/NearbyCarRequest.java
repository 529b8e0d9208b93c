package unnamed;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.ixratia.ucar.pilot.mode.NearByCarList;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Cars near a point (dispatch/nearbycarlist): the caller puts "lat", "lon" and "cityId" in
 * params. The reply gives how many cars to show ("carNumber"), the shortest wait in minutes
 * ("shortMinutes") and the cars ("carList": "lat", "lon", "type").
 */
public final class NearbyCarRequest extends BaseRequest {

    public NearByCarList carList = new NearByCarList();

    public NearbyCarRequest(Context context) {
        super(context);
        this.showToast = false;
        this.funID = URLCenter.eARFuncID.E_USER_LOCATION_CAR;
    }

    @Override
    public final void onParser(boolean success, JSONObject json) {
        if (json != null) {
            NearByCarList list = new NearByCarList();
            list.carNumber = json.optInt("carNumber", list.carNumber);
            list.shortMinutes = json.optInt("shortMinutes", 0);
            JSONArray cars = json.optJSONArray("carList");
            for (int i = 0; cars != null && i < cars.length(); i++) {
                JSONObject car = cars.optJSONObject(i);
                if (car == null || !car.has("lat") || !car.has("lon")) {
                    continue;
                }
                NearByCarList.NearByCarItem item = new NearByCarList.NearByCarItem();
                item.latLng = new LatLng(car.optDouble("lat"), car.optDouble("lon"));
                item.type = car.optString("type", item.type);
                list.items.add(item);
            }
            carList = list;
        }
        super.onParser(success, json);
    }
}
