package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.AppraiseDriverActivity;

/**
 * Text watcher for the driver appraisal comment. It keeps only the activity reference.
 */
public final  class AppraiseCommentWatcher  implements TextWatcher {

    final AppraiseDriverActivity activity;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzIx");
    }

    public AppraiseCommentWatcher(AppraiseDriverActivity activity) {
        this.activity = activity;
    }


    /**
     * count characters starting at start replaced after old characters.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The comment changed: submit follows the rule of the rating.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        // Four or five stars may be sent as they are; fewer need a label or 5 characters of comment.
        int score = AppraiseDriverActivity.getScore(activity);
        if (score != 4 && score != 5) {
            AppraiseDriverActivity.setConfirmEnabled(activity, AppraiseDriverActivity.hasLabelSelected(activity) || s.length() >= 5);
        }
    }

    // Never called.
    private void fade() {}
}
