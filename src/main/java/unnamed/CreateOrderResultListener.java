/*
 * A ValueCallback bound to a CreateOrderPresenter2; its onResult ignores the value passed to it,
 * whatever its type.
 */
package unnamed;

import com.edog.ELibrary;

final class CreateOrderResultListener implements ValueCallback {
    final CreateOrderPresenter2 presenter;

    CreateOrderResultListener(CreateOrderPresenter2 createOrderPresenter2) {
        this.presenter = createOrderPresenter2;
    }

    @Override
    public final void onResult(Object data) {
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MTE0Mg==");
    }
}
