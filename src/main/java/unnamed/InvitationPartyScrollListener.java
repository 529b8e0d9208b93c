/*
 * Loads the next page of InvitationMyPartyListActivity's list when scrolling stops at the bottom.
 * onScroll is empty, and all the work is in onScrollStateChanged. That method reads the adapter
 * count and the activity's page size and isLoading flag.
 */
package unnamed;

import android.widget.AbsListView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.InvitationMyPartyListActivity;

/**
 * 滚动监听
 */
public final class InvitationPartyScrollListener implements
        AbsListView.OnScrollListener {

    final InvitationMyPartyListActivity activity;

    static {
        ELibrary.getLibrary().i1("ODYx");
    }

    public InvitationPartyScrollListener(InvitationMyPartyListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A list come to rest at its last row loads the next page, when the last one was full.
        int count = InvitationMyPartyListActivity.getAdapter(activity).getCount();
        // Suppose the page size is 10. With 20 rows the last page was full, so at rest on row 19 a
        // load starts; with 23 rows the last page was short and nothing is requested. count > 0
        // keeps an empty list, whose remainder is also 0, from loading.
        if (scrollState == SCROLL_STATE_IDLE && !activity.isLoading && count > 0
                && count % InvitationMyPartyListActivity.getPageSize(activity) == 0
                && view.getLastVisiblePosition() >= count - 1) {
            InvitationMyPartyListActivity.startLoading(activity);
            InvitationMyPartyListActivity.requestNextPage(activity);
        }
    }

    private void fade() {
    }
}
