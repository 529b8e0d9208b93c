/*
 * Request listener that holds a TripListPresenter, a refresh flag and an OrderFamilyListRequest;
 * neither success nor failure reads these fields, so a result here changes no list or presenter
 * state.
 */
package unnamed;

import com.edog.ELibrary;

final class TripListLoadCallback implements BaseRequest.RequestListener {

    final TripListPresenter controller;

    final boolean refresh;

    final OrderFamilyListRequest request;

    static {
        ELibrary.getLibrary().i1("ODEx");
    }

    TripListLoadCallback(final TripListPresenter controller, final boolean refresh, final OrderFamilyListRequest request) {
        this.controller = controller;
        this.refresh = refresh;
        this.request = request;
    }

    private void fade() {}


    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }
}
