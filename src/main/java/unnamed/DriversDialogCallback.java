package unnamed;

import com.edog.ELibrary;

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
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
