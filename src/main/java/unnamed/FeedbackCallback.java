package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserFeedback;

/**
 * Request listener bound to one MyUserFeedback screen, fixed at construction because the field is
 * final.
 */
public final class FeedbackCallback implements BaseRequest.RequestListener {
    final MyUserFeedback feedback;

    static {
        ELibrary.getLibrary().i1("NjYy");
    }

    public FeedbackCallback(MyUserFeedback myUserFeedback) {
        this.feedback = myUserFeedback;
    }

    @Override
    public final void success() {
        // Sent: thanks, and the screen closes.
        feedback.showToast(feedback.getString(R.string.myuser_feedback_thanks));
        feedback.finish();
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the text stays for another try.
    }

    private void fade() {}
}
