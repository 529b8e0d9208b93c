package unnamed;

import android.app.Activity;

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

    /**
     * The request has shown the server's tip; the rating stays to be sent again.
     */
    @Override
    public final void failure() {
    }

    /**
     * The rating was taken: the screen closes and the trip shows it.
     */
    @Override
    public final void success() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    // Never called.
    private void fade() {}
}
