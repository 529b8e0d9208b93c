/*
 * Opens the party letter screen for a tapped invitation row. It reads the host activity through
 * the presenter's activityRef and checks the row index. It then starts PartyLetterActivity with
 * that row's party id and a flag marking the invitation list as the source.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.InvitationListActivity;
import com.lorvalix.homepage.activity.PartyLetterActivity;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    final InvitationPartyPresenter owner;
    final InvitationListPartyAdapter listener;

    static {
        ELibrary.getLibrary().i1("OTYx");
    }

    public ItemClickListener(InvitationPartyPresenter owner, InvitationListPartyAdapter listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * The party's letter opens, for that party alone.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null activityRef and a null get() both leave activity null, and the tap is then
        // ignored.
        InvitationListActivity activity = owner.activityRef == null ? null : owner.activityRef.get();
        // The index must lie within the adapter; for example, with 5 rows only positions 0 to 4
        // open a letter, and 5 or -1 returns at once.
        if (activity == null || position < 0 || position >= listener.getCount()) {
            return;
        }
        Intent intent = new Intent(activity, PartyLetterActivity.class);
        intent.putExtra("isFromInvitation", true);
        intent.putExtra("partyInvitationId", listener.getPartyItem(position).partyId);
        activity.startActivity(intent);
    }

    private void fade() {
    }
}
