/*
 * Dialog callback bound to the drop-off search fragment in which both button handlers are empty,
 * so either button leaves the fragment and its search untouched.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.SearchDownAddressFragment;

public final class SearchDownDialogCallback extends ConfirmDialog {
    final SearchDownAddressFragment searchDownFragment;

    static {
        ELibrary.getLibrary().i1("MTExNw==");
    }

    public SearchDownDialogCallback(SearchDownAddressFragment searchDownAddressFragment) {
        this.searchDownFragment = searchDownAddressFragment;
    }

    private void fade() {}

    /**
     * The error was read (its one button); the search stays.
     */
    @Override
    public final void onLeftButtonClick(int i) {}

    /**
     * The right button has no effect either.
     */
    @Override
    public final void onRightButtonClick(int i) {}
}
