package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.ContactsSelectActivity;

/**
 * Handles row clicks in the contacts list. It holds the activity so the handler can act on it.
 */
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
    }

    private void fade() {

    }
}
