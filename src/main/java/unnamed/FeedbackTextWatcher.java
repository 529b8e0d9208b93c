/*
 * Runs after each edit of the feedback field. It caps the text, shows how many characters remain,
 * and enables submit only while there is text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserFeedback;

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

    @Override
    public final void afterTextChanged(Editable s) {
        // At most 200 characters: what is typed beyond is dropped. The count left shows, and submit is
        // enabled once there is text.
        if (s.length() > 200) {
            // Deleting inside afterTextChanged fires this watcher again, and that pass updates the
            // counter. Example: pasting to 210 characters deletes 200 to 210, and the rerun shows
            // 0 left.
            s.delete(200, s.length());
            return;
        }
        MyUserFeedback.getWatchWords(feedback).setText(String.format(feedback.getString(R.string.myuser_feedback_words2), 200 - s.length()));
        // Trimmed, so text of only spaces keeps submit disabled.
        MyUserFeedback.getConfirmButton(feedback).setEnabled(s.toString().trim().length() > 0);
    }

    private void fade() {}
}
