/*
 * A ToggleListener bound to an AirportCityPresenter; its onToggled does nothing with the state it
 * is given.
 */
package unnamed;

import com.edog.ELibrary;

final class LoadingListener implements OrderBasePresenter.ToggleListener {
    final AirportCityPresenter presenter;

    LoadingListener(AirportCityPresenter airportCityPresenter) {
        this.presenter = airportCityPresenter;
    }

    @Override
    public final void onToggled(boolean isOpen) {
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MTE1NA==");
    }
}
