/*
 * Listener for the destination change request: success hands the address to the presenter's
 * onDestinationChanged, and failure does nothing here.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.FavoritesAddressItem;

final class FavoriteSaveCallback implements BaseRequest.RequestListener {
    final FavoritesPresenter presenter;
    final ModifyDestRequest resultHandler;
    final FavoritesAddressItem address;

    static {
        ELibrary.getLibrary().i1("MTE4Nw==");
    }

    FavoriteSaveCallback(
            FavoritesPresenter presenter,
            ModifyDestRequest resultHandler,
            FavoritesAddressItem address
    ) {
        this.presenter = presenter;
        this.resultHandler = resultHandler;
        this.address = address;
    }

    @Override public final void success() {
        // Reports the address captured when the request was sent, not anything read back from the
        // answer.
        presenter.onDestinationChanged(address);
    }

    /**
     * The request showed why the server refused; the search stays open.
     */
    @Override
    public final void failure() {
    }

    private void fade() {}
}
