package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class PromotionRequest extends BaseRequest {

    /**
     * Each new PromotionRequest starts with its own empty list.
     */
    List<PromotionDto> promotions = new ArrayList<>();

    static {
        ELibrary.getLibrary().i1("MTkx");
    }

    /**
     * No argument goes to the base. funID selects the promotions function, and the loading
     * indicator is off.
     */
    public PromotionRequest() {
        super(null);
        funID = URLCenter.eARFuncID.E_MISC_PROMATIONS;
        showLoading = false;
    }

    @Override
    public final void onParser(boolean success, JSONArray array) {
    }

    @Override
    public final void sendRequest(RequestListener listener) {
    }

    private void fade() {
    }
}
