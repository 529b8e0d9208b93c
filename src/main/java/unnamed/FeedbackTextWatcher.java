package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserFeedback;

/**
 * Text watcher for one MyUserFeedback screen. Android calls beforeTextChanged, onTextChanged, then
 * afterTextChanged for each edit.
 */
public final class FeedbackTextWatcher implements TextWatcher {
    final MyUserFeedback feedback;

    static {
        ELibrary.getLibrary().i1("NjYz");
    }

    public FeedbackTextWatcher(MyUserFeedback myUserFeedback) {
        this.feedback = myUserFeedback;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    /**
     * Editing s here fires this watcher again, so any change made here must settle.
     */
    @Override
    public final void afterTextChanged(Editable s) {}

    private void fade() {}
}
