/*
 * Fetches the member's shortcut services for a city and splits the reply into two lists of
 * CustomIconInfo. A caller fills params with queryCustomIcons and sends the request. On reply,
 * onParser clears both lists, fills selectedIconList from displayList and customIconList from
 * hideList through parseIconList, and parseIconList picks each item's picture with iconOf. The
 * same two list objects are reused across calls, so anyone holding them sees the new contents.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.mode.CustomIconInfo;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.trip.mode.CustomIconQueryRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 查询定制服务的请求
 */
public final class CustomServiceQueryRequest extends BaseRequest {

    /**
     * Items from hideList, in the reply's order; cleared and refilled on each reply that has a
     * body.
     */
    public ArrayList<CustomIconInfo> customIconList = new ArrayList();
    /**
     * Items from displayList, in the reply's order.
     */
    public ArrayList<CustomIconInfo> selectedIconList = new ArrayList();
    public Context mContext;

    static {
        ELibrary.getLibrary().i1("Nzkz");
    }

    public CustomServiceQueryRequest(Context context) {
        super(context);
        this.mContext = context;
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_QUERY_CUSTOM_SERVICE;
    }

    /**
     * Puts the query in params: the city, and whether only the home panel's shortcuts are wanted.
     * The caller sends it.
     */
    public final void queryCustomIcons(CustomIconQueryRequest info) {
        params.put("cityId", info.cityId);
        params.put("isHomePage", info.isHomePage);
    }

    @Override
    public final void onParser(boolean suc, JSONObject json) {
        // Only a missing body keeps the old lists. A body with suc false still replaces them,
        // because the clear and parse run whatever suc is.
        if (json != null) {
            selectedIconList.clear();
            customIconList.clear();
            // Type 1 marks shown items: they go to selectedIconList and default isDisplay to
            // DISPLAY. Type 0 sends items to customIconList with NON_DISPLAY.
            parseIconList(json.optJSONArray("displayList"), 1);
            parseIconList(json.optJSONArray("hideList"), 0);
        }
        super.onParser(suc, json);
    }

    /**
     * A null array adds nothing. Entries that are not JSON objects are skipped, so an array of
     * three with one string in it yields two items.
     */
    public final void parseIconList(JSONArray jsonArray, int type) {
        if (jsonArray == null) {
            return;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            if (item == null) {
                continue;
            }
            CustomIconInfo info = new CustomIconInfo();
            // Each key falls back to the value a new CustomIconInfo already holds, so a missing
            // key keeps the class default rather than becoming empty.
            info.speedyId = item.optString("speedyId", info.speedyId);
            info.smemberId = item.optString("memberId", info.smemberId);
            info.sname = item.optString("name", info.sname);
            info.surl = item.optString("url", info.surl);
            info.sdisabledUrl = item.optString("disabledUrl", info.sdisabledUrl);
            info.stype = item.optString("type", info.stype);
            info.smarketingId = item.optString("marketingId", info.smarketingId);
            // Here the fallback is chosen by list, not taken from the object: an item from
            // displayList with no isDisplay key reads as DISPLAY.
            info.sisDisplay = item.optString("isDisplay", type == 1 ? CustomIconInfo.DISPLAY : CustomIconInfo.NON_DISPLAY);
            info.sisPre = item.optString("isPre", info.sisPre);
            info.ssortId = item.optString("sortId", info.ssortId);
            info.sisGps = item.optString("isGps", info.sisGps);
            info.sisPassengerSms = item.optString("isPassengerSms", info.sisPassengerSms);
            info.sdriverMessage = item.optString("driverMessage", info.sdriverMessage);
            info.sestimateCarType = item.optString("estimateCarType", info.sestimateCarType);
            info.sstartCityId = item.optString("startCityId", info.sstartCityId);
            info.sestimateBoardPosition = item.optString("estimateBoardPosition", info.sestimateBoardPosition);
            info.sestimateBoardPositionDetail = item.optString("estimateBoardPositionDetail", info.sestimateBoardPositionDetail);
            info.sestimateBoardLon = item.optString("estimateBoardLon", info.sestimateBoardLon);
            info.sestimateBoardLat = item.optString("estimateBoardLat", info.sestimateBoardLat);
            info.sendCityId = item.optString("endCityId", info.sendCityId);
            info.sendPosition = item.optString("endPosition", info.sendPosition);
            info.sendPositionDetail = item.optString("endPositionDetail", info.sendPositionDetail);
            info.sestimateOffLon = item.optString("estimateOffLon", info.sestimateOffLon);
            info.sestimateOffLat = item.optString("estimateOffLat", info.sestimateOffLat);
            info.sisSelf = item.optString("isSelf", info.sisSelf);
            info.spassengerName = item.optString("passengerName", info.spassengerName);
            info.spassengerMobile = item.optString("passengerMobile", info.spassengerMobile);
            info.spassengerCountryCode = item.optString("passengerCountryCode", info.spassengerCountryCode);
            info.sisEdit = item.optString("isEdit", info.sisEdit);
            info.sisDelete = item.optString("isDelete", info.sisDelete);
            info.sisServiceEdit = item.optString("isServiceEdit", info.sisServiceEdit);
            info.distance = item.optString("distance", info.distance);
            // The picture is chosen only after every field is read, because iconOf looks at stype
            // and surl.
            info.imgResId = iconOf(info);
            if (type == 1) {
                selectedIconList.add(info);
            } else {
                customIconList.add(info);
            }
        }
    }

    /**
     * The picture a shortcut shows: its service's, or for one of the user's own the built-in icon
     * it chose ("drawable://" and the resource id), else the general one.
     */
    private static int iconOf(CustomIconInfo info) {
        // Built-in service types win over any url: an stype of "1" gets icon_fast_car_disable
        // whatever surl holds, and the other listed types are checked in turn.
        if ("1".equals(info.stype)) {
            return R.drawable.icon_fast_car_disable;
        } else if (CustomIconInfo.BOOK_CAR.equals(info.stype)) {
            return R.drawable.icon_book_car_disable;
        } else if (CustomIconInfo.FLIGHT.equals(info.stype)) {
            return R.drawable.icon_flight_disable;
        } else if (CustomIconInfo.PARTY.equals(info.stype)) {
            return R.drawable.start_party_icon_disable;
        } else if (CustomIconInfo.ADD.equals(info.stype)) {
            return R.drawable.icon_add;
        }
        if (info.surl != null && info.surl.startsWith("drawable://")) {
            try {
                return Integer.parseInt(info.surl.substring("drawable://".length()));
            } catch (NumberFormatException e) {
                return R.drawable.service_default_icon;
            }
        }
        return R.drawable.service_default_icon;
    }

    private void fade() {
    }
}
