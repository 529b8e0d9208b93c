/*
 * Counts down a payment deadline in whole seconds. It writes mm:ss into timeView on each tick and
 * sends an empty message to mHandler when the time runs out.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.TextView;

import com.edog.ELibrary;

public final class TextCountDownTimer extends CountDownTimer {

    private Context context;

    private TextView timeView;

    private Handler mHandler;

    static {
        ELibrary.getLibrary().i1("Nzg0");
    }

    public TextCountDownTimer(Context context, long millisInFuture, TextView timeView, Handler mHandler) {
        // Ticks every 1000 ms. onTick divides and truncates, so 74999 ms left shows "01:14".
        super(millisInFuture, 1000);
        this.context = context;
        this.timeView = timeView;
        this.mHandler = mHandler;
    }

    /** The time left to pay, as "mm:ss". */
    @Override
    public final void onTick(long millisUntilFinished) {
        timeView.setText(formatSeconds((int) (millisUntilFinished / 1000)));
    }

    /** The time is over: the handler hears it (what 0). */
    @Override
    public final void onFinish() {
        // Writes "00:00" itself, because CountDownTimer need not call onTick at zero.
        timeView.setText(formatSeconds(0));
        mHandler.sendEmptyMessage(0);
    }

    /** 75 gives "01:15". */
    private static String formatSeconds(int seconds) {
        return String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void fade() {
    }
}
