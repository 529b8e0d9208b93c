package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.DiscountPlan;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;

import org.json.JSONObject;

public final class DiscountPlanRequest extends BaseRequest {
    public int planCount;
    public ArrayList<DiscountPlan> discountPlans;

    static {
        ELibrary.getLibrary().i1("OTM2");
    }

    private void fade() {
    }

    /**
     * discountPlans starts empty rather than null, so it can be iterated before a response
     * arrives. planCount starts at 0.
     */
    public DiscountPlanRequest(Context context) {
        super(context);
        this.app = PilotApp.getCurrentApp();
        this.funID = URLCenter.eARFuncID.E_USER_GETDISCOUNTPLAN;
        this.showLoading = true;
        this.showToast = true;
        this.discountPlans = new ArrayList();
    }

    @Override
    public final void onParser(boolean success, JSONObject json) {
    }
}
