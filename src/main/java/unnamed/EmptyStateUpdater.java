/*
 * Posted by ContactsLoadTask once loading ends. It checks the passenger list the task filled and
 * has the activity either refresh its list or show the empty view.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.ContactsSelectActivity;

final class EmptyStateUpdater implements Runnable {
    final ContactsLoadTask loadTask;

    static {
        ELibrary.getLibrary().i1("MjkyOQ==");
    }

    EmptyStateUpdater(ContactsLoadTask task) {
        loadTask = task;
    }

    @Override
    public void run() {
        // Zero passengers, as after a load that found none, shows the empty view instead of an
        // empty list.
        if (loadTask.activity.passengerData.passengers.size() > 0)
            ContactsSelectActivity.refreshList(loadTask.activity);
        else
            ContactsSelectActivity.showEmptyView(loadTask.activity);
    }

    private void fade() {

    }
}
