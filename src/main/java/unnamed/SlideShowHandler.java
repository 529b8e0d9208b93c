package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.widget.SlideShowView;

/**
 * Handler for one slide show view. It runs on the looper of the thread that creates it.
 */
public final class SlideShowHandler extends Handler {
    final SlideShowView view;

    static {
        ELibrary.getLibrary().i1("OTcw");
    }

    public SlideShowHandler(SlideShowView view) {
        this.view = view;
    }

    @Override
    public final void handleMessage(Message msg) {
    }

    private void fade() {
    }
}
