/*
 * Index listener that links a RightFastIndexView to ContactsSelectActivity and to the indicator
 * TextView passed in at construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.ContactsSelectActivity;
import com.lorvalix.base.view.RightFastIndexView;

public final class LetterIndexListener implements RightFastIndexView.OnIndexChangedListener {
    final TextView overlayView;
    final ContactsSelectActivity activity;

    static {
        ELibrary.getLibrary().i1("MjkzMA==");
    }

    public LetterIndexListener(ContactsSelectActivity anActivity, TextView indicatorTextView) {
        activity = anActivity;
        overlayView = indicatorTextView;
    }

    @Override
    public void onIndexChanged(String s) {
        // The letter touched shows over the list, which moves to its group.
        overlayView.setText(s);
        // This listener only ever shows the indicator; it never hides it.
        overlayView.setVisibility(View.VISIBLE);
        // The letter string goes to the activity unchanged, just as the index view reported it.
        ContactsSelectActivity.scrollToLetter(activity, s);
    }

    private void fade() {

    }
}
