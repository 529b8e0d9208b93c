package unnamed;

import android.content.Context;

import com.lorvalix.base.mode.PartyCarUseEntry;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The parties the user started (crmsupport/member/party/list), a page at a time. The answer lists
 * them under "list", each under PartyCarUseEntry's field names.
 */
public final class InvitationListMyPartyRequest extends BaseRequest {
    public ArrayList<PartyCarUseEntry> list = new ArrayList<PartyCarUseEntry>();

    public InvitationListMyPartyRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_INVITATION_MY_PARTY_LIST;
    }

    /**
     * offset is the number of parties already shown: the page asked for is the one that follows
     * them.
     */
    public final void setPaging(int offset, int pageSize) {
        params.put("pageNo", offset / pageSize + 1);
        params.put("pageSize", pageSize);
    }

    @Override
    public final void onParser(boolean success, JSONObject json) {
        list = new ArrayList<PartyCarUseEntry>();
        JSONArray array = success && json != null ? readArr(json, "list") : null;
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = readObj(array, i);
            if (item == null) {
                continue;
            }
            PartyCarUseEntry entry = new PartyCarUseEntry();
            entry.partyId = readString(item, "partyId");
            entry.name = readString(item, "name");
            entry.time = readString(item, "time");
            entry.position = readString(item, "position");
            entry.detail = readString(item, "detail");
            entry.payType = readInt(item, "payType");
            entry.payTypeDesc = readString(item, "payTypeDesc");
            list.add(entry);
        }
        super.onParser(success, json);
    }
}
