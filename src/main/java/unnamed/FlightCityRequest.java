package unnamed;

import android.content.Context;

import com.ixratia.ucar.pilot.mode.FlightCityInfo;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Looks up a flight by number and date (params flightNum, flightDate, cityId): the reply lists
 * its legs, one FlightCityInfo each, and is empty when no such flight flies that day.
 */
public final class FlightCityRequest extends BaseRequest {

    /** The city the order is made in, as the caller passed it. */
    public BaseCityInfo selectedCity;

    /** The legs of the flight found, in flying order; empty before a reply or when none. */
    public ArrayList<FlightCityInfo> flightList = new ArrayList<FlightCityInfo>();

    public FlightCityRequest(Context context) {
        super(context);
        this.funID = URLCenter.eARFuncID.E_PRICE_GET_FLIGHTNIFO;
        this.showLoading = true;
        this.showToast = true;
    }

    @Override
    public final void onParser(boolean success, JSONArray array) {
        flightList.clear();
        if (success && array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    flightList.add(com.alibaba.fastjson.JSON.parseObject(item.toString(), FlightCityInfo.class));
                }
            }
        }
        super.onParser(success, array);
    }
}
