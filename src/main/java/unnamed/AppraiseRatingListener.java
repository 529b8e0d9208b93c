package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.AppraiseDriverActivity;
import com.lorvalix.biz.mine.trip.widget.SzRatingBigBar;

/**
 * Receives rating changes from the SzRatingBigBar on the appraise screen.
 */
public final  class AppraiseRatingListener  implements SzRatingBigBar.OnRatingChangedListener{

    final AppraiseDriverActivity activity;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzIy");
    }

    public AppraiseRatingListener(AppraiseDriverActivity activity) {
        this.activity = activity;
    }

    /**
     * rating is the bar's new value as an int.
     */
    /**
     * rating is the bar's new value as an int: the screen takes it as the score.
     */
    @Override
    public final void onRatingChanged(int rating) {
        AppraiseDriverActivity.setScore(activity, rating);
    }

    // Never called.
    private void fade() {}
}
