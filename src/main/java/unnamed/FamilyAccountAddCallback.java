package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountAddActivity;

/**
 * Request callback bound to the add activity it reports to.
 */
public final class FamilyAccountAddCallback implements BaseRequest.RequestListener {
    final FamilyAccountAddActivity activity;

    static {
        // Runs once, at class initialization.
        ELibrary.getLibrary().i1("NTM5");
    }

    public FamilyAccountAddCallback(FamilyAccountAddActivity activity) {
        this.activity = activity;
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
