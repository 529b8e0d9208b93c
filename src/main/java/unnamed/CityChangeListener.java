/*
 * A ToggleListener bound to a CreateOrderPresenter2; its onToggled does nothing with the state it
 * receives.
 */
package unnamed;

import com.edog.ELibrary;

final class CityChangeListener implements OrderBasePresenter.ToggleListener {
    final CreateOrderPresenter2 presenter;

    CityChangeListener(CreateOrderPresenter2 createOrderPresenter2) {
        this.presenter = createOrderPresenter2;
    }

    @Override
    public final void onToggled(boolean isOpen) {
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MTE0Mw==");
    }
}
