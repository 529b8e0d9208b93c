/*
 * Pull-to-refresh listener for the trip list that keeps a TripListPresenter; its onRefreshStarted
 * body is empty, so a pull starts no load from here.
 */
package unnamed;

import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;

public final class TripListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final TripListPresenter controller;

    static {
        ELibrary.getLibrary().i1("ODEw");
    }

    public TripListRefreshListener(TripListPresenter controller){
        this.controller = controller;
    }

    private void fade() {}


    @Override
    public final void onRefreshStarted() {
    }

}
