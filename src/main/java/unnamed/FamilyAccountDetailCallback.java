package unnamed;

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
    @Override
    public final void success() {

    }

    @Override
    public final void failure() {

    }

    private void fade() {
    }
}
