/*
 * Fetches one page of the member's meeting invitations and parses each object in "list" into an
 * InvitationListMeetingItemInfo in list. loadPage sets pageNo and pageSize
 * (InvitationMeetingPresenter.PAGE_SIZE) before the request is sent. Each parse replaces list with
 * a new one, which the presenter's callbacks read through meetingRequest after success.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.wallet.mode.InvitationListMeetingItemInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InvitationMeetingListRequest extends BaseRequest {
    public ArrayList<InvitationListMeetingItemInfo> list;

    static {
        ELibrary.getLibrary().i1("OTM5");
    }

    private void fade() {
    }

    public InvitationMeetingListRequest(Context context) {
        super(context);
        this.list = new ArrayList();
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_INVITATION_MEETING_LIST;
    }

    public final void loadPage(int page) {
        params.put("pageNo", page);
        params.put("pageSize", InvitationMeetingPresenter.PAGE_SIZE);
    }

    /**
     * The page's invitations under "list", each under InvitationListMeetingItemInfo's field names.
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
            InvitationListMeetingItemInfo info = new InvitationListMeetingItemInfo();
            info.invitationId = readString(item, "invitationId");
            info.invitationStatus = readInt(item, "invitationStatus");
            info.meetingName = readString(item, "meetingName");
            info.organizerName = readString(item, "organizerName");
            info.orderId = readString(item, "orderId");
            info.slng = readString(item, "slng");
            info.slat = readString(item, "slat");
            // isShowMap falls back to false when absent; the other fields take the read helpers'
            // own defaults.
            info.isShowMap = readBoolean(item, "isShowMap", false);
            info.meetingId = readString(item, "meetingId");
            info.type = readString(item, "type");
            this.list.add(info);
        }
        super.onParser(success, json);
    }
}
