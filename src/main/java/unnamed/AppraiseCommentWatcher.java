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

    @Override
    public final void afterTextChanged(Editable s) {

    }

    // Never called.
    private void fade() {}
}
