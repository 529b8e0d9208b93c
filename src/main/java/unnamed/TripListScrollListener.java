package unnamed;

import android.widget.AbsListView;

import com.edog.ELibrary;

/**
 * Scroll listener for the trip list, bound to the presenter it was created with.
 */
public final class TripListScrollListener implements AbsListView.OnScrollListener {

    final TripListPresenter controller;

    static {
        // Runs once, before the first instance is created.
        ELibrary.getLibrary().i1("ODA5");
    }

    public TripListScrollListener(TripListPresenter controller){
        this.controller = controller;
    }

    private void fade() {}


    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * The last row came into view: the next page is asked for (the presenter knows whether there
     * is one).
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            controller.loadMore();
        }
    }
}
