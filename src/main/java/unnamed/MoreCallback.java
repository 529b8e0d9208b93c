package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserMoreActivity;

/**
 * Request listener bound to one MyUserMoreActivity, fixed at construction.
 */
public final class MoreCallback implements BaseRequest.RequestListener {
    final MyUserMoreActivity activity;

    static {
        ELibrary.getLibrary().i1("NjY5");
    }

    public MoreCallback(MyUserMoreActivity aActivity) {
        activity = aActivity;
    }

    @Override
    public final void success() {
        // The version check is kept in the request; the about page reads it when opened.
    }

    @Override
    public final void failure() {
        // No version check: the about page opens without one.
    }

    private void fade() {}
}
