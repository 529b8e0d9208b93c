package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

/**
 * Item click listener for the party list. It holds the presenter and the adapter that clicks are
 * handled against.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    final InvitationPartyPresenter owner;
    final InvitationListPartyAdapter listener;

    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("OTYx");
    }

    public ItemClickListener(InvitationPartyPresenter owner, InvitationListPartyAdapter listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    private void fade() {
    }
}
