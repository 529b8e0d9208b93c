/*
 * Fetches one page of the member's trips (funID E_ORDER_LIST) and serves it through
 * TripItemsProvider. Callers set the page with setParams and send. onParser then swaps in a new
 * tripItems list, reads the three flags and turns each orderList entry into a TripItemInfo. The
 * class, onParser and sendRequest are not final, and PartyCarListRequest reuses the paging and
 * parsing under another funID.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取行程列表的请求
 */
public class OrderListRequest extends BaseRequest implements TripItemsProvider {

    /**
     * Public, unlike the family list version, so callers can reach it without getTripList.
     */
    public ArrayList<TripItemInfo> tripItems;

    /**
     * A full page: a shorter one is the last.
     */
    public static final int PAGE_SIZE = 15;
    private TripItemInfo selectedTripItem;
    /**
     * hasUnpaid, hasCancelled and showTip are set only by a successful reply with a body; a failed
     * reply leaves the earlier page's values.
     */
    private boolean hasUnpaid;
    private boolean hasCancelled;
    private boolean showTip;

    static {
        ELibrary.getLibrary().i1("ODAw");
    }

    public OrderListRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_ORDER_LIST;
    }

    @Override
    public void onParser(boolean suc, JSONObject json) {
        // A new list is made for each reply, even a failed one, so a list handed out earlier keeps
        // the old page rather than being emptied.
        tripItems = new ArrayList<TripItemInfo>();
        if (suc && json != null) {
            hasUnpaid = json.optBoolean("hasUnpaid");
            hasCancelled = json.optBoolean("hasCancelled");
            showTip = json.optBoolean("showTip");
            parseTripItems(readArr(json, "orderList"));
        }
        super.onParser(suc, json);
    }

    /**
     * A null array leaves tripItems empty, and entries that are not objects are skipped.
     */
    private void parseTripItems(JSONArray jsonArray) {
        if (jsonArray == null) {
            return;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = readObj(jsonArray, i);
            if (item == null) {
                continue;
            }
            TripItemInfo info = new TripItemInfo();
            info.orderId = readString(item, "orderId");
            info.orderNo = readString(item, "orderNo");
            // status defaults to -1 when absent, so a missing status can be told apart from a real
            // one. price is read with an explicit null default, and the four coordinates default
            // to 0.
            info.status = readInt(item, "status", -1);
            info.statusDesc = readString(item, "statusDesc");
            info.subTitle = readString(item, "subTitle");
            info.payStateDesc = readString(item, "payStateDesc");
            info.price = readString(item, "price", null);
            info.time = readString(item, "time");
            info.startPoint = readString(item, "startPoint");
            info.endPoint = readString(item, "endPoint");
            info.passangerDesc = readString(item, "passangerDesc");
            info.isShowMap = item.optBoolean("isShowMap");
            info.isShowRedPoint = item.optBoolean("isShowRedPoint");
            info.remainSec = readInt(item, "remainSec");
            info.hasReceipt = item.optBoolean("hasReceipt");
            info.payMode = readInt(item, "payMode");
            info.companyId = readString(item, "companyId");
            info.boardLat = item.optDouble("boardLat", 0);
            info.boardLon = item.optDouble("boardLon", 0);
            info.offLat = item.optDouble("offLat", 0);
            info.offLon = item.optDouble("offLon", 0);
            info.isShowEndPoint = item.optBoolean("isShowEndPoint");
            tripItems.add(info);
        }
    }

    /**
     * The page of trips the reply brought; empty before a reply or after a failed one.
     */
    @Override
    public final ArrayList<TripItemInfo> getTripList() {
        return tripItems == null ? new ArrayList<TripItemInfo>() : tripItems;
    }

    @Override
    public final boolean hasFirstType() {
        return hasUnpaid;
    }

    @Override
    public final boolean hasSecondType() {
        return hasCancelled;
    }

    @Override
    public final boolean isShowTip() {
        return showTip;
    }

    /**
     * One page of the member's trips: pageNo from 1, PAGE_SIZE a page; filterType and queryType
     * (the tab: 1 all, 2 to be paid, 3 cancelled) as the server takes them.
     */
    public final void setParams(int pageNo, int filterType, String queryType) {
        // Every value is sent as a string. Nothing is cleared here, so other keys already in
        // params, such as PartyCarListRequest's carType, stay in place.
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        params.put("filterType", String.valueOf(filterType));
        params.put("queryType", queryType);
    }

    public final void updateItem(int position, int status, String desc) {
    }

    @Override
    public void sendRequest(RequestListener listener) {
        super.sendRequest(listener);
    }

    private void fade() {
    }
}
