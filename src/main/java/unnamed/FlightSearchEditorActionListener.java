package unnamed;

import android.view.KeyEvent;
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
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    private void fade() {

    }
}
