/*
 * Handles the answer to the home panel's shortcut query. On success the presenter's full list of
 * shortcuts is replaced by the request's selectedIconList, and an attached view is redrawn with
 * the shortcuts that are not hidden.
 */
package unnamed;

import com.edog.ELibrary;

final class CreateOrderCallback implements BaseRequest.RequestListener {
    final CreateOrderPresenter presenter;
    final CustomServiceQueryRequest data;

    static {
        ELibrary.getLibrary().i1("MTAzMg==");
    }

    CreateOrderCallback(CreateOrderPresenter presenter, CustomServiceQueryRequest data) {
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public final void success() {
        // Clearing before adding replaces the list, so shortcuts from an earlier answer are never
        // kept twice.
        presenter.iconInfos.clear();
        presenter.iconInfos.addAll(data.selectedIconList);
        if (presenter.isViewAttached()) {
            ((CustomIconView) presenter.getView()).showCustomIcons(presenter.getDisplayIconInfos());
        }
    }

    /** Without an answer the panel keeps the shortcuts it shows. */
    @Override
    public final void failure() {}

    private void fade() {}
}
