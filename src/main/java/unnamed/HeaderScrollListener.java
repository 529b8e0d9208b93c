/*
 * Callback given to ContactsSelectActivity's sticky-header list. When y is called with a position,
 * it smooth-scrolls the activity's list view to that position.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.ContactsSelectActivity;
import com.ixratia.ucar.third.stickylistheaders.StickyListHeadersListView;

public final class HeaderScrollListener implements StickyListHeadersListView.c {
    final ContactsSelectActivity activity;

    static {
        ELibrary.getLibrary().i1("MjkzMQ==");
    }

    public HeaderScrollListener(ContactsSelectActivity anActivity) {
        activity = anActivity;
    }

    @Override
    public void y(int position) {
        // A tap on a letter heading brings its group to the top.
        ContactsSelectActivity.getListView(activity).smoothScrollToPosition(position);
    }

    private void fade() {

    }
}
