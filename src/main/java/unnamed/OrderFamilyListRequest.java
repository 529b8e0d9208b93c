package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Trip list request for funID E_ORDER_FAMILY_LIST that offers its results through
 * TripItemsProvider, as OrderListRequest does, with loading and toast on. Its state sits in
 * private fields: the item list, a selected item, and the hasMore, loading and refreshing flags.
 */
public final class OrderFamilyListRequest extends BaseRequest implements TripItemsProvider {

    /**
     * Unlike OrderListRequest, the item list is private and reachable only through getTripList.
     */
    private ArrayList<TripItemInfo> tripItems;

    private TripItemInfo selectedTripItem;

    private boolean hasMore;

    private boolean loading;

    private boolean refreshing;

    static {
        ELibrary.getLibrary().i1("Nzk0");
    }

    public OrderFamilyListRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_ORDER_FAMILY_LIST;
    }

    @Override
    public final void onParser(boolean suc, JSONObject json) {
    }

    private void parseTripItems(JSONArray jsonArray) {
    }

    /**
     * Returns null, not an empty list as OrderListRequest does, so a caller reaching it through
     * TripItemsProvider must check for null.
     */
    @Override
    public final ArrayList<TripItemInfo> getTripList() {
        return null;
    }

    @Override
    public final boolean hasFirstType() {
        return false;
    }

    @Override
    public final boolean hasSecondType() {
        return false;
    }

    @Override
    public final boolean isShowTip() {
        return false;
    }

    public final void updateItem(int position, int evaluateStatus) {
    }

    @Override
    public final void sendRequest(RequestListener listener) {
    }

    private void fade() {
    }
}
