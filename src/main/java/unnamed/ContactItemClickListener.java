/*
 * Ends contact picking when a row is tapped: the row's item is cast to PassengerEntry, set as the
 * activity's OK result, and the activity is finished.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.ContactsSelectActivity;
import com.lorvalix.base.mode.PassengerEntry;

public final class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final ContactsSelectActivity activity;

    static {
        ELibrary.getLibrary().i1("MjkzMg==");
    }

    public ContactItemClickListener(ContactsSelectActivity anActivity) {
        activity = anActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The contact goes back to the passenger form as "passenger_info".
        PassengerEntry entry = (PassengerEntry) parent.getItemAtPosition(position);
        // The result is set before finish so that it is in place when the activity closes. An item
        // that is not a PassengerEntry makes the cast above throw ClassCastException.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("passenger_info", entry));
        activity.finish();
    }

    private void fade() {

    }
}
