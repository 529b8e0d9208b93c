package unnamed;

import android.os.CountDownTimer;
import android.widget.Button;

import com.edog.ELibrary;

public final class SmsCodeTimer extends CountDownTimer {

    static {
        ELibrary.getLibrary().i1("MjU2");
    }

    private Button button;
    public boolean running;
    private CountdownCallback callback;

    /**
     * Callback interface for countdown start/end events.
     */
    public interface CountdownCallback {
        void onCountdownStart();
        void onCountdownEnd();
    }

    /**
     * Counts down 60000 ms with a tick every 1000 ms, so onTick fires about once a second for a
     * minute.
     */
    public SmsCodeTimer() {
        super(60000L, 1000L);
    }

    /**
     * callback may be null; the no-argument constructor leaves it unset.
     */
    public SmsCodeTimer(CountdownCallback callback) {
        super(60000L, 1000L);
        this.callback = callback;
    }

    /** The countdown is over: the button asks for a code again. */
    @Override
    public final void onFinish() {
        running = false;
        if (button != null) {
            button.setText(button.getContext().getString(R.string.get_verify_code));
            button.setEnabled(true);
        }
        if (callback != null) {
            callback.onCountdownEnd();
        }
    }

    /** The button that shows the seconds left. */
    public final void setButton(Button btn) {
        button = btn;
    }

    /** The first tick starts the countdown; each tick shows the seconds left on the button. */
    @Override
    public final void onTick(long millisUntilFinished) {
        if (button != null) {
            button.setEnabled(false);
            button.setText(button.getContext().getString(R.string.sms_code_countdown, (int) (millisUntilFinished / 1000)));
        }
        if (!running) {
            running = true;
            if (callback != null) {
                callback.onCountdownStart();
            }
        }
    }

    private void fade() {}
}
