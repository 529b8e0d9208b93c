/*
 * Loads the kinds of question a member can raise about an order (funID E_ORDER_QUERY_TYPE). It
 * keeps them twice: as OrderDoubtTypeInfo objects in doubtTypes and as an id-to-name typeMap. The
 * constructor leaves loading and toast as BaseRequest sets them.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.trip.mode.OrderDoubtTypeInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 查询订单疑问类型的请求
 */
public final class OrderDoubtTypeRequest extends BaseRequest {
    /**
     * Holds the last item parsed; each pass of the loop replaces it with a new object.
     */
    OrderDoubtTypeInfo doubtType;
    ArrayList<OrderDoubtTypeInfo> doubtTypes;
    public LinkedHashMap<String, String> typeMap;

    static {
        ELibrary.getLibrary().i1("Nzk2");
    }

    public OrderDoubtTypeRequest(Context context) {
        super(context);
        this.typeMap = new LinkedHashMap();
        this.doubtTypes = new ArrayList();
        this.funID = URLCenter.eARFuncID.E_ORDER_QUERY_TYPE;
    }

    /**
     * The reply lists the question types (typeList: abnorTypeId, abnorTypeName, abnorDesc); typeMap
     * keeps them in that order, id to name, for the dialog's choices.
     */
    @Override
    public final void onParser(boolean suc, JSONObject json) {
        // Cleared before suc is checked, so a failed reply leaves both empty rather than showing
        // stale types.
        doubtTypes.clear();
        typeMap.clear();
        if (suc && json != null) {
            JSONArray list = readArr(json, "typeList");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = readObj(list, i);
                if (item == null) {
                    continue;
                }
                doubtType = new OrderDoubtTypeInfo();
                doubtType.abnorTypeId = readString(item, "abnorTypeId");
                doubtType.abnorTypeName = readString(item, "abnorTypeName");
                doubtType.abnorDesc = readString(item, "abnorDesc");
                doubtTypes.add(doubtType);
                // A repeated abnorTypeId overwrites the name but keeps its first position in the
                // map, while doubtTypes keeps both entries.
                typeMap.put(doubtType.abnorTypeId, doubtType.abnorTypeName);
            }
        }
        super.onParser(suc, json);
    }

    private void fade() {
    }
}
