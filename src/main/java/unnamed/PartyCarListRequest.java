/*
 * Lists party-car trips by reusing OrderListRequest's paging, parsing and flags. It changes only
 * funID, to E_PARTY_CAR_LIST, and adds a carType parameter.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

/**
 * 包车订单列表的请求
 */
public final class PartyCarListRequest extends OrderListRequest {
    static {
        ELibrary.getLibrary().i1("ODAx");
    }

    public PartyCarListRequest(Context context) {
        super(context);
        // Set after super, so it replaces the E_ORDER_LIST id that the parent constructor set.
        this.funID = URLCenter.eARFuncID.E_PARTY_CAR_LIST;
    }

    /**
     * The car type of the party trips asked for.
     */
    public final void setCarType(int type) {
        params.put("carType", String.valueOf(type));
    }

    private void fade() {
    }
}
