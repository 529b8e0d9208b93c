package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.base.mode.InvitationEntry;
import com.lorvalix.base.mode.PartyCarUseEntry;
import com.lorvalix.base.mode.UpdateInfo;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.trip.mode.ShareRewardInfo;
import com.lorvalix.homepage.model.CreditcardPopEntry;
import com.lorvalix.homepage.model.HomePagePopupParam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A single request whose response fills several independent popup results: invitations, update,
 * share reward, credit card and car-use entries.
 */
public final class HomePagePopupRequest extends BaseRequest {
    public ArrayList<InvitationEntry> invitations;
    public String popupImage;
    public ForwardOrderParams popupInfo;
    public String popupUrl;
    /**
     * promotions starts as an empty list rather than null; the other result fields stay null until
     * they are set.
     */
    public List<PromotionDto> promotions = new ArrayList<>();
    public ShareRewardInfo shareReward;
    public UpdateInfo updateInfo;
    public CreditcardPopEntry creditcardPop;
    public java.util.ArrayList<PartyCarUseEntry> carUseList;

    public HomePagePopupRequest(Context context) {
        super(context);
        // Silent request: neither a loading indicator nor toasts are shown.
        this.showLoading = false;
        this.showToast = false;
        this.funID = URLCenter.eARFuncID.E_HOMEPAGE_POPUP;
    }

    public final void applyParam(HomePagePopupParam param) {
    }

    @Override public final void onParser(boolean success, JSONObject response) {
    }

    private void parseCarUse(JSONArray json) {
    }

    private void parseInvitations(JSONArray json) {
    }

    private void parseUpdate(JSONObject json) {
    }

    private void parseShareReward(JSONObject json) {
    }

static { ELibrary.getLibrary().i1("MTA2NQ=="); }

    private void fade() {
    }
}
