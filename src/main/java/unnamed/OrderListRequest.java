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
     * Public, unlike the family list version, so callers can reach it without getTripItems.
     */
    public ArrayList<TripItemInfo> tripItems;
    private TripItemInfo selectedTripItem;
    private boolean hasMore;
    private boolean loading;
    private boolean refreshing;

    static {
        ELibrary.getLibrary().i1("ODAw");
    }

    /**
     * Subclasses inherit loading and toasts on and may replace only the function id afterwards.
     */
    public OrderListRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_ORDER_LIST;
    }

    /**
     * Not final, so a subclass may override parsing; the provider getters below are final and
     * cannot be overridden.
     */
    @Override
    public void onParser(boolean suc, JSONObject json) {
    }

    private void parseTripItems(JSONArray jsonArray) {
    }

    @Override
    public final ArrayList<TripItemInfo> getTripItems() {
        return null;
    }

    @Override
    public final boolean hasMoreData() {
        return false;
    }

    @Override
    public final boolean isRefreshing() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    public final void updateItem(int position, int status, String desc) {
    }

    /**
     * Not final, so a subclass may change how the request is sent.
     */
    @Override
    public void sendRequest(RequestListener listener) {
    }

    private void fade() {
    }
}
