/*
 * Fetches one page of the member's party invitations and parses each object in "list" into an
 * InvitationListPartyItemInfo in list. It uses the same page size as the meeting list
 * (InvitationMeetingPresenter.PAGE_SIZE). loadPage sets the page before sending.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.wallet.mode.InvitationListPartyItemInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InvitationPartyListRequest extends BaseRequest {
    public ArrayList<InvitationListPartyItemInfo> list;

    static {
        ELibrary.getLibrary().i1("OTQw");
    }

    private void fade() {
    }

    public InvitationPartyListRequest(Context context) {
        super(context);
        this.list = new ArrayList();
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_INVITATION_PARTY_LIST;
    }

    public final void loadPage(int page) {
        params.put("pageNo", page);
        params.put("pageSize", InvitationMeetingPresenter.PAGE_SIZE);
    }

    /**
     * The page's invitations under "list", each under InvitationListPartyItemInfo's field names.
     */
    @Override
    public final void onParser(boolean success, JSONObject json) {
        // The list is replaced before success is checked, so a failed or empty answer leaves it
        // empty instead of holding the previous page.
        this.list = new ArrayList();
        JSONArray array = success && json != null ? readArr(json, "list") : null;
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = readObj(array, i);
            if (item == null) {
                continue;
            }
            InvitationListPartyItemInfo info = new InvitationListPartyItemInfo();
            info.invitationId = readString(item, "invitationId");
            info.partyId = readString(item, "partyId");
            info.invitationStatus = readInt(item, "invitationStatus");
            info.partyName = readString(item, "partyName");
            info.organizerName = readString(item, "organizerName");
            info.orderId = readString(item, "orderId");
            info.slng = readString(item, "slng");
            info.slat = readString(item, "slat");
            // isShowMap falls back to false when absent; the other fields take the read helpers'
            // own defaults.
            info.isShowMap = readBoolean(item, "isShowMap", false);
            this.list.add(info);
        }
        super.onParser(success, json);
    }
}
