/*
 * Item-click listener for the invitation party list that opens PartyLetterActivity for the tapped
 * party.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.PartyLetterActivity;
import com.lorvalix.biz.mine.wallet.activity.InvitationMyPartyListActivity;

public final class InvitationPartyItemClickListener implements AdapterView.OnItemClickListener {
    final InvitationMyPartyListActivity activity;

    // Native initialization for this class
    static {
        ELibrary.getLibrary().i1("ODYz");
    }

    public InvitationPartyItemClickListener(InvitationMyPartyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The party's letter opens, for that party alone.
        if (i < 0 || i >= InvitationMyPartyListActivity.getAdapter(activity).getCount()) {
            return;
        }
        Intent intent = new Intent(activity, PartyLetterActivity.class);
        // isFromInvitation is always true from this list. The party id is taken from the adapter
        // row at the tapped position.
        intent.putExtra("isFromInvitation", true);
        intent.putExtra("partyInvitationId", InvitationMyPartyListActivity.getAdapter(activity).getItem(i).partyId);
        activity.startActivity(intent);
    }

    private void fade() {
    }
}
