package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.AppraiseDriverActivity;
import com.lorvalix.biz.mine.trip.widget.AppraiseLabelView;

/**
 * Listens for the appraise label view switching between empty and non-empty.
 */
public final  class AppraiseLabelListener  implements AppraiseLabelView.OnEmptyChangeListener{

    final AppraiseDriverActivity activity;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzIw");
    }

    public AppraiseLabelListener(AppraiseDriverActivity activity) {
        this.activity = activity;
    }


    /**
     * isEmpty is the label view's new empty state.
     */
    /**
     * hasLabel: the label view now holds a label picked (true on the first pick, false when the
     * last one is taken back).
     */
    @Override
    public final void onEmptyChanged(boolean hasLabel) {
        // Four or five stars may be sent as they are; fewer need a label or 5 characters of comment.
        int score = AppraiseDriverActivity.getScore(activity);
        if (score != 4 && score != 5) {
            AppraiseDriverActivity.setConfirmEnabled(activity, hasLabel || AppraiseDriverActivity.getCommentLength(activity) >= 5);
        }
    }

    // Never called.
    private void fade() {}

}
