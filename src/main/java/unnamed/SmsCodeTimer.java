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

    @Override
    public final void onFinish() {}

    public final void setButton(Button btn) {}

    @Override
    public final void onTick(long millisUntilFinished) {}

    private void fade() {}
}
