/*
 * A Handler bound to one AutoRollTextView: each message it handles starts that view's roll through
 * animateRoll, provided textList is non-null and holds at least two entries.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.widget.AutoRollTextView;

public final class AutoRollHandler extends Handler {
    final AutoRollTextView textView;

    static {
        ELibrary.getLibrary().i1("OTQ3");
    }

    private void fade() {
    }

    public AutoRollHandler(AutoRollTextView textView) {
        super();
        this.textView = textView;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Time for the next roll, while there are two texts or more.
        if (textView.textList != null && textView.textList.size() >= 2) {
            AutoRollTextView.animateRoll(textView);
        }
    }
}
