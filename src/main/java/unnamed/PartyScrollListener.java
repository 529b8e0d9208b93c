/*
 * Watches scrolling of the meeting invitation list. Any movement closes a swiped row, and coming
 * to rest with the last row visible asks InvitationMeetingPresenter.loadMore for the next page.
 * loadMore itself decides whether there is another page.
 */
package unnamed;

import android.widget.AbsListView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;

public final class PartyScrollListener implements AbsListView.OnScrollListener {
    final InvitationMeetingPresenter presenter;
    final InvitationMeetingListAdapter adapter;
    final PullToRefreshSwapeListView listView;

    static {
        ELibrary.getLibrary().i1("OTUx");
    }

    private void fade() {
    }

    public PartyScrollListener(InvitationMeetingPresenter presenter, PullToRefreshSwapeListView listView, InvitationMeetingListAdapter adapter) {
        super();
        this.presenter = presenter;
        this.listView = listView;
        this.adapter = adapter;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

	/**
	 * A row swiped open closes once the list moves; a list come to rest at its last row loads the
	 * next page.
	 */
	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState != SCROLL_STATE_IDLE) {
			listView.resetView();
		} else if (adapter.getCount() > 0 && view.getLastVisiblePosition() >= adapter.getCount() - 1) {
			presenter.loadMore();
		}
    }
}
