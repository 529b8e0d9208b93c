/*
 * A request for the E_INVITATION_DELETE server function that shows a loading indicator and a
 * toast. It adds no parameters or parsing of its own.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

public final class InvitationDeleteRequest extends BaseRequest {
    static {
        ELibrary.getLibrary().i1("OTM4");
    }

    private void fade() {
    }

    public InvitationDeleteRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_INVITATION_DELETE;
    }
}
