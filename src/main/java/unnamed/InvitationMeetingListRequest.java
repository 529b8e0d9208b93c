package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.wallet.mode.InvitationListMeetingItemInfo;

import java.util.ArrayList;

import org.json.JSONObject;

public final class InvitationMeetingListRequest extends BaseRequest {
    public ArrayList<InvitationListMeetingItemInfo> list;

    static {
        ELibrary.getLibrary().i1("OTM5");
    }

    private void fade() {
    }

    /**
     * The list starts empty and both flags are on. No app reference is assigned here.
     */
    public InvitationMeetingListRequest(Context context) {
        super(context);
        this.list = new ArrayList();
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_INVITATION_MEETING_LIST;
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
