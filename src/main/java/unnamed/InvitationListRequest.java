package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.mode.InvitationEntry;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Request for the meeting invitations list. It shows loading and a toast.
 */
public final  class InvitationListRequest  extends BaseRequest{

    /**
     * Has no initializer, so it is null until something assigns it.
     */
    public ArrayList<InvitationEntry> invitations;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzE0");
    }

    public InvitationListRequest(Context context) {
        super(context);
        showLoading = true;
        showToast = true;
        funID = URLCenter.eARFuncID.E_MEETING_INVITATIONS_LIST;
    }

    @Override
    public final void onParser(boolean isSucceed, JSONObject localJSONObject) {
    }

    private void parseInvitations(JSONArray paramJSONArray) {
    }

    /**
     * Public setter, so callers can set the invite code before sending.
     */
    public final void setInviteCode(String value) {
    }

    @Override
    public final void sendRequest(RequestListener listener) {

    }

    // Never called.
    private void fade() {}

}
