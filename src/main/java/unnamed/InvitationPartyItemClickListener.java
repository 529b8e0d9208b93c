package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.InvitationMyPartyListActivity;

/**
 * Item-click listener for the invitation party list, bound to the one activity it was built for.
 */
public final class InvitationPartyItemClickListener implements AdapterView.OnItemClickListener {
    final InvitationMyPartyListActivity activity;

    // Native initialization for this class
    static {
        // Runs once, when the class is first initialized, before any listener instance exists.
        ELibrary.getLibrary().i1("ODYz");
    }

    public InvitationPartyItemClickListener(InvitationMyPartyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    private void fade() {
    }
}
