package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.wallet.mode.InvitationListPartyItemInfo;

import java.util.ArrayList;

import org.json.JSONObject;

public final class InvitationPartyListRequest extends BaseRequest {
    public ArrayList<InvitationListPartyItemInfo> list;

    static {
        ELibrary.getLibrary().i1("OTQw");
    }

    private void fade() {
    }

    /**
     * The list starts empty and both flags are on. No app reference is assigned here.
     */
    public InvitationPartyListRequest(Context context) {
        super(context);
        this.list = new ArrayList();
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_INVITATION_PARTY_LIST;
    }

    /**
     * The page number is taken as given; no range check is done here.
     */
    public final void loadPage(int page) {
    }

    @Override
    public final void onParser(boolean success, JSONObject json) {
    }
}
