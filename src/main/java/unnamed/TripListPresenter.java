/*
 * Drives the paged trip list of a TripListActivity. loadTrips asks for page 1 of the activity's
 * current tab through a TripListReloadCallback, and scrolling calls loadMore for the next page
 * through a TripListRequestCallbackNoRefresh. Those callbacks hand their request back to
 * onTripListLoaded or onMoreTripsLoaded as the result. pageIndex, requestMode, reachedEnd and
 * loadingMore are shared with the callbacks, which read and reset them. The activity is held
 * weakly, and the loading methods skip their work once it is gone.
 */
package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.biz.mine.trip.activity.TripListActivity;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TripListPresenter {

    /**
     * Null when the constructor got a null activity; the loading methods check for that and for a
     * collected activity.
     */
    public WeakReference<TripListActivity> activityRef;

    // set when the loaded page is shorter than a full page of 15 items
    boolean reachedEnd;

    public PullToRefreshSwapeListView refreshView;

    public TripListAdapter adapter;

    /**
     * The 1-based page last asked for: loadTrips sets it back to 1, and loadMore adds one per
     * request.
     */
    int pageIndex = 1;

    /**
     * The tab the shown pages belong to, copied from the activity's currentPage and sent as the
     * request's mode string.
     */
    int requestMode = 1;

    /**
     * Sent as the filter parameter of every request; nothing here changes it from 0.
     */
    int filterType = 0;

    // a further page is on its way
    boolean loadingMore;

    static {
        ELibrary.getLibrary().i1("ODA3");
    }

    /**
     * A null activity leaves activityRef null, and every later load then returns without sending
     * anything.
     */
    public TripListPresenter(TripListActivity activity){
        if(activity != null)
            activityRef = new WeakReference<TripListActivity>(activity);
    }

    // Shows a freshly loaded first page, replacing the current list
    static void onTripListLoaded(TripListPresenter presenter, boolean refresh, TripItemsProvider result) {
        // Both the reference and its target are checked, so a result arriving after the activity
        // is gone is dropped.
        if (presenter.activityRef != null && presenter.activityRef.get() != null) {
            TripListActivity activity = presenter.activityRef.get();
            boolean hasFirstType = result.hasFirstType();
            boolean hasSecondType = result.hasSecondType();
            // Once either trip type is present, the tab bar shows; with neither, its visibility is
            // left as it was.
            if (hasFirstType || hasSecondType) {
                activity.tabLayout.setVisibility(View.VISIBLE);
            }
            // Both types show all three tabs; with one type, two tabs show, styled by
            // updateTabStyle, and the tab and divider on the missing side go.
            if (hasFirstType && hasSecondType) {
                activity.firstTab.setVisibility(View.VISIBLE);
                activity.secondTab.setVisibility(View.VISIBLE);
                activity.thirdTab.setVisibility(View.VISIBLE);
            } else if (hasFirstType && !hasSecondType) {
                activity.firstTab.setVisibility(View.VISIBLE);
                TripListActivity.updateTabStyle(activity.firstTabText);
                activity.secondTab.setVisibility(View.VISIBLE);
                TripListActivity.updateTabStyle(activity.secondTabText);
                activity.secondTabDivider.setVisibility(View.GONE);
                activity.thirdTab.setVisibility(View.GONE);
            } else if (!hasFirstType && hasSecondType) {
                activity.firstTab.setVisibility(View.GONE);
                activity.firstTabDivider.setVisibility(View.GONE);
                activity.secondTab.setVisibility(View.VISIBLE);
                TripListActivity.updateTabStyle(activity.secondTabText);
                activity.thirdTab.setVisibility(View.VISIBLE);
                TripListActivity.updateTabStyle(activity.thirdTabText);
            }
            activity.updateTabs();
            // Mode 3 without second-type results sends a mode 1 request for the same page and
            // filter, and TripListRequestCallback2 shows that result instead of this one.
            if (presenter.requestMode == 3 && !result.hasSecondType()) {
                OrderListRequest request = new OrderListRequest(activity);
                request.setParams(presenter.pageIndex, presenter.filterType, "1");
                request.sendRequest(new TripListRequestCallback2(presenter, refresh, request));
            } else {
                // A pull or tab switch resets the adapter and ends the refresh animation before
                // the new rows go in.
                if (refresh) {
                    presenter.adapter.reset();
                    presenter.refreshView.onRefreshComplete();
                }
                if (result.isShowTip()) {
                    activity.setTipVisible(true);
                } else {
                    activity.setTipVisible(false);
                }
                // Clearing drops rows from earlier pages, so only this first page is shown.
                if (presenter.adapter != null && presenter.adapter.getCount() > 0) {
                    presenter.adapter.clear();
                }
                // An empty page marks the end, so loadMore sends nothing, and the empty view
                // replaces the list.
                if (result.getTripList().size() <= 0) {
                    presenter.reachedEnd = true;
                    activity.listContainer.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.setHasData(false);
                } else {
                    // 14 rows set reachedEnd; exactly 15 leave it false, so the next scroll to the
                    // end asks for page 2.
                    if (result.getTripList().size() < 15) {
                        presenter.reachedEnd = true;
                    } else {
                        presenter.reachedEnd = false;
                    }
                    activity.listContainer.setVisibility(View.VISIBLE);
                    activity.emptyView.setVisibility(View.GONE);
                    activity.setHasData(true);
                    ArrayList<TripItemInfo> list = result.getTripList();
                    presenter.adapter.addItems(list);
                    // Scrolls back to the top, since the rows now start again from page 1.
                    presenter.refreshView.refreshableView.setSelection(0);
                }
            }
        }
    }

    // Appends a further page to the list
    static void onMoreTripsLoaded(TripListPresenter presenter, boolean refresh, TripItemsProvider result) {
        if (presenter.activityRef != null) {
            TripListActivity activity = presenter.activityRef.get();
            if (activity != null) {
                if (refresh) {
                    presenter.refreshView.onRefreshComplete();
                }
                if (result.isShowTip()) {
                    activity.setTipVisible(true);
                } else {
                    activity.setTipVisible(false);
                }
                // The same 15-row rule as for the first page decides whether loadMore may ask
                // again.
                if (result.getTripList().size() < 15) {
                    presenter.reachedEnd = true;
                } else {
                    presenter.reachedEnd = false;
                }
                // Rows are added after those already shown; nothing is cleared here.
                ArrayList<TripItemInfo> list = result.getTripList();
                presenter.adapter.addItems(list);
            }
        }
    }

    /**
     * Loads the first page of the tab the activity shows (its currentPage is the request mode).
     * refresh is true for a pull or a tab switch: the list is then reset when the page comes.
     */
    public final void loadTrips(boolean refresh){
        // A missing activity ends the call before any state changes, so pageIndex and requestMode
        // keep their old values.
        TripListActivity activity = activityRef == null ? null : activityRef.get();
        if (activity == null) {
            return;
        }
        // reachedEnd keeps its old value until this page arrives and onTripListLoaded sets it.
        pageIndex = 1;
        requestMode = activity.currentPage;
        OrderListRequest request = new OrderListRequest(activity);
        request.setParams(pageIndex, filterType, String.valueOf(requestMode));
        request.sendRequest(new TripListReloadCallback(this, refresh, request));
    }

    /**
     * Asks for the next page of the same tab, unless the last page came already or a page is on
     * its way.
     */
    final void loadMore() {
        TripListActivity activity = activityRef == null ? null : activityRef.get();
        // loadingMore stops a burst of scroll events from sending the same page twice.
        if (activity == null || reachedEnd || loadingMore) {
            return;
        }
        // TripListRequestCallbackNoRefresh clears this flag in either outcome and, on failure,
        // undoes the increment below.
        loadingMore = true;
        pageIndex++;
        OrderListRequest request = new OrderListRequest(activity);
        // Further pages load with the request's showLoading turned off.
        request.showLoading = false;
        request.setParams(pageIndex, filterType, String.valueOf(requestMode));
        request.sendRequest(new TripListRequestCallbackNoRefresh(this, request));
    }

    private void fade() {}


    public final int getLoadMode() {
        return 0;
    }
}
