package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.FlightSearchActivity;

public final class FlightSearchEditorActionListener implements TextView.OnEditorActionListener {
    final FlightSearchActivity activity;

    static {
        ELibrary.getLibrary().i1("MjkzNg==");
    }

    public FlightSearchEditorActionListener(FlightSearchActivity anActivity) {
        activity = anActivity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionID, KeyEvent event) {
        // The keyboard's search, done or enter key searches the number typed; other actions are
        // left unconsumed, so the editor's default handling still runs.
        if (actionID == EditorInfo.IME_ACTION_SEARCH || actionID == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            activity.hideInputMethod();
            FlightSearchActivity.searchFlight(activity, view.getText().toString().trim());
            return true;
        }
        return false;
    }

    private void fade() {

    }
}
