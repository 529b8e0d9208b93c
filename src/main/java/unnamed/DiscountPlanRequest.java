/*
 * Fetches the discount plans offered for a recharge and turns each object in the answer's "list"
 * into a DiscountPlan in discountPlans. It also records how many plans came (planCount) and the
 * rounding rule (roundingMode). All three fields change only on a successful, non-null answer;
 * otherwise the previous values stay.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.DiscountPlan;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DiscountPlanRequest extends BaseRequest {
    /**
     * Equals discountPlans.size() after a successful parse, and 0 before one.
     */
    public int planCount;
    public int roundingMode;
    public ArrayList<DiscountPlan> discountPlans;

    static {
        ELibrary.getLibrary().i1("OTM2");
    }

    private void fade() {
    }

    public DiscountPlanRequest(Context context) {
        super(context);
        this.app = PilotApp.getCurrentApp();
        this.funID = URLCenter.eARFuncID.E_USER_GETDISCOUNTPLAN;
        this.showLoading = true;
        this.showToast = true;
        this.discountPlans = new ArrayList();
    }

    /**
     * The plans of gifts for a recharge (list, each with DiscountPlan's fields) and how a gift's
     * share is rounded (roundingMode: 1 to nearest, 2 down, 3 up).
     */
    @Override
    public final void onParser(boolean success, JSONObject json) {
        if (success && json != null) {
            discountPlans = new ArrayList<DiscountPlan>();
            JSONArray plans = json.optJSONArray("list");
            for (int i = 0; plans != null && i < plans.length(); i++) {
                JSONObject item = plans.optJSONObject(i);
                // Non-object entries are skipped and are not counted in planCount.
                if (item == null) {
                    continue;
                }
                DiscountPlan plan = new DiscountPlan();
                plan.id = item.optString("id", "");
                plan.priceName = item.optString("priceName", "");
                plan.priceOnline = item.optInt("priceOnline", 0);
                plan.priceOffline = item.optInt("priceOffline", 0);
                plan.priceType = item.optInt("priceType", 0);
                plan.priceAmount = item.optInt("priceAmount", 0);
                // The percent is read as a double while the prices and amount are ints. A missing
                // or non-numeric field gives 0.
                plan.pricePercent = item.optDouble("pricePercent", 0);
                discountPlans.add(plan);
            }
            planCount = discountPlans.size();
            // A missing roundingMode counts as 1.
            roundingMode = json.optInt("roundingMode", 1);
        }
        super.onParser(success, json);
    }
}
