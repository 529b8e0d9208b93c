/*
 * A ConfirmDialog subclass built with a CompanyQuitRequestCallback, which it keeps in its
 * package-visible callback field.
 */
package unnamed;

import com.edog.ELibrary;

final class CompanyQuitConfirmListener extends ConfirmDialog {
    final CompanyQuitRequestCallback callback;

    static {
        ELibrary.getLibrary().i1("NTMw");
    }

    CompanyQuitConfirmListener(CompanyQuitRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onButtonClick(int id) {

    }

    private void fade() {
    }
}
