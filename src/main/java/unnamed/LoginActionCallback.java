package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshListView;

/**
 * Request listener for list loads. The flag, list view and adapter are fixed at construction, so a
 * result always goes to that same list.
 */
final class LoginActionCallback implements BaseRequest.RequestListener {
    final InvitationPartyPresenter owner;

    final boolean flag;
    final PullToRefreshListView listView;
    final InvitationListPartyAdapter adapter;

    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("OTYy");
    }

    LoginActionCallback(InvitationPartyPresenter context, boolean flag, PullToRefreshListView listView, InvitationListPartyAdapter listener) {
        this.owner = context;
        this.flag = flag;
        this.listView = listView;
        this.adapter = listener;
    }

    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
