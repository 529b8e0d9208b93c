/*
 * Handler that turns a slide show message into a page change. Any message moves the view's pager
 * to the show's current index, which is read when the message is handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.widget.SlideShowView;

public final class SlideShowHandler extends Handler {
    final SlideShowView view;

    static {
        ELibrary.getLibrary().i1("OTcw");
    }

    public SlideShowHandler(SlideShowView view) {
        this.view = view;
    }

    /** The rotator moved the index on: the pager shows that picture. */
    @Override
    public final void handleMessage(Message msg) {
        // With no pager yet there is nothing to move, so the message is dropped.
        if (SlideShowView.getViewPager(view) != null) {
            SlideShowView.getViewPager(view).setCurrentItem(SlideShowView.getCurrentIndex(view));
        }
    }

    private void fade() {
    }
}
