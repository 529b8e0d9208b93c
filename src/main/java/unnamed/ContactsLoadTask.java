/*
 * Runnable that collects phone and ICC contacts from PassengerContacts, fills in their pinyin
 * names and swaps them into the activity's passenger list. It then hides the loading indicator and
 * posts EmptyStateUpdater to the activity's handler, which shows either the list or the empty
 * view.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.ContactsSelectActivity;
import com.lorvalix.base.mode.PassengerEntry;

import java.util.ArrayList;

public final class ContactsLoadTask implements Runnable {
    final ContactsSelectActivity activity;

    static {
        ELibrary.getLibrary().i1("MjkyOA==");
    }

    public ContactsLoadTask(ContactsSelectActivity anActivity) {
        activity = anActivity;
    }

    @Override
    public void run() {
        try {
            ArrayList<PassengerEntry> phoneContacts = PassengerContacts.getPhoneContacts();
            ArrayList<PassengerEntry> iccContacts = PassengerContacts.getIccContacts();

            ArrayList<PassengerEntry> rawData = new ArrayList<PassengerEntry>();
            rawData.addAll(phoneContacts);
            rawData.addAll(iccContacts);

            ContactsSelectActivity.fillPinyinNames(rawData);

            // Clear followed by addAll replaces the list rather than appending to it, so running
            // the task again doesn't pile up copies. If an exception comes before this point, the
            // old list stays.
            activity.passengerData.passengers.clear();
            activity.passengerData.passengers.addAll(rawData);

        } catch (Exception e) {
            e.printStackTrace();
            activity.showLoading(false);
        }

        // This also runs after the catch, so on failure showLoading(false) is called twice and the
        // updater is still posted.
        activity.showLoading(false);
        activity.handler.post(new EmptyStateUpdater(this));
    }

    private void fade() {

    }
}
