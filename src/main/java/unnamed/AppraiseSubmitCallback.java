package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.AppraiseDriverActivity;

/**
 * Listener for the appraisal submit request. It holds the activity only.
 */
public final  class AppraiseSubmitCallback  implements BaseRequest.RequestListener{

    final AppraiseDriverActivity activity;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzIz");
    }

    public AppraiseSubmitCallback(AppraiseDriverActivity paramAppraiseDriverActivity) {
        this.activity = paramAppraiseDriverActivity;
    }

    @Override
    public final void failure() {
    }

    @Override
    public final void success() {
    }

    // Never called.
    private void fade() {}
}
