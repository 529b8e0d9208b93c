package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.trip.mode.OrderDoubtTypeInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * 查询订单疑问类型的请求
 */
public final class OrderDoubtTypeRequest extends BaseRequest {
    /**
     * Package-private, unlike typeMap.
     */
    OrderDoubtTypeInfo doubtType;
    ArrayList<OrderDoubtTypeInfo> doubtTypes;
    /**
     * A LinkedHashMap keeps entries in insertion order, so the types come back in the order they
     * were put.
     */
    public LinkedHashMap<String, String> typeMap;

    static {
        ELibrary.getLibrary().i1("Nzk2");
    }

    /**
     * Leaves showLoading and showToast at the base request defaults; only the function id is set.
     */
    public OrderDoubtTypeRequest(Context context) {
        super(context);
        this.typeMap = new LinkedHashMap();
        this.doubtTypes = new ArrayList();
        this.funID = URLCenter.eARFuncID.E_ORDER_QUERY_TYPE;
    }

    @Override
    public final void onParser(boolean suc, JSONObject json) {
    }

    private void fade() {
    }
}
