/*
 * Listener for the presenter's purpose request: it clears the loading flag, marks the purpose that
 * matches the earlier choice, fills the adapter and, when a view is attached, hides loading and
 * shows or hides the empty view.
 */
package unnamed;

import com.edog.ELibrary;
import java.util.ArrayList;

final class CompanyRequestCallback implements BaseRequest.RequestListener {
    final CompanyPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTE5MA==");
    }

    CompanyRequestCallback(CompanyPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The purposes are in: they fill the list, the one chosen before ticked (unless it was typed
     * in); an empty list shows the empty view.
     */
    @Override public final void success() {
        presenter.loading = false;
        // presenter.request must be set before the answer arrives; its list is never null after
        // the request object is built.
        ArrayList<ContactSelectInfo> purposes = presenter.request.purposeList;
        ContactSelectInfo chosen = presenter.selectedOption;
        for (ContactSelectInfo purpose : purposes) {
            // Marked only when a choice exists, is not checked, and the names match; for example,
            // chosen "Meeting" with checked false marks the purpose named "Meeting". selectedItem
            // is not cleared when nothing matches.
            purpose.selected = chosen != null && !chosen.checked && purpose.name.equals(chosen.name);
            if (purpose.selected) {
                presenter.selectedItem = purpose;
            }
        }
        // With no adapter, the marks are still set on the purposes.
        if (presenter.adapter != null) {
            presenter.adapter.setItems(purposes);
        }
        if (presenter.isViewAttached()) {
            CompanyView view = (CompanyView) presenter.getView();
            view.showLoading(false);
            if (purposes.isEmpty()) {
                view.showEmpty();
            } else {
                view.hideEmpty();
            }
        }
    }

    @Override public final void failure() {
        presenter.loading = false;
        // Failure also shows the empty view.
        if (presenter.isViewAttached()) {
            ((CompanyView) presenter.getView()).showLoading(false);
            ((CompanyView) presenter.getView()).showEmpty();
        }
    }

    private void fade() {}
}
