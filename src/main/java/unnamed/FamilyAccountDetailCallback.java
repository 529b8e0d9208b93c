package unnamed;

import android.app.Activity;
import com.edog.ELibrary;
import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountDetailActivity;

/**
 * Despite its name, this callback answers the remove request and keeps it with the detail
 * activity.
 */
public final class FamilyAccountDetailCallback implements BaseRequest.RequestListener {
    final FamilyAccountDetailActivity activity;
    final FamilyAccountRemoveRequest request;

    static {
        ELibrary.getLibrary().i1("NTQ0");
    }

    public FamilyAccountDetailCallback(FamilyAccountDetailActivity activity, FamilyAccountRemoveRequest request){
        this.activity = activity;
        this.request = request;
    }
    /**
     * Unbound: the page closes and the list is asked for again; refused: the server's words.
     */
    @Override
    public final void success() {
        if (request.mode.status) {
            activity.showToast(request.mode.message);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            FamilyAccountDetailActivity.showStatusDialog(activity, request.mode);
        }
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip.
    }

    private void fade() {
    }
}
