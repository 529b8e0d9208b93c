package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserDrivers;

/**
 * Package-private request listener tied to the DriversDialogListener given at construction.
 */
final class DriversDialogCallback implements BaseRequest.RequestListener {
    final DriversDialogListener dialog;

    static {
        ELibrary.getLibrary().i1("NjYx");
    }

    DriversDialogCallback(DriversDialogListener dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void success() {
        // Removed: they leave the list, and the first page loads again.
        MyUserDrivers.getDriverAdapter(dialog.drivers).removeAll();
        MyUserDrivers.reloadFirstPage(dialog.drivers);
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the drivers stay checked.
    }

    private void fade() {}
}
