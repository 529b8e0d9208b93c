/*
 * Applies a delay picked from the FlightDelayTime list to an airport order. It stores the minutes
 * and the list index on the presenter and shows them. When a flight with a landing time is set, it
 * also recomputes the pick-up time and the price.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.fragment.FlightDelayTime;

public final class FlightSetupListener implements ValueCallback {
    final AirportCityPresenter presenter;

    public FlightSetupListener(AirportCityPresenter airportCityPresenter) {
        this.presenter = airportCityPresenter;
    }

    /**
     * The delay chosen (a FlightDelayTime.DelayTimeItem): the car comes that long after landing.
     */
    @Override
    public final void onResult(Object data) {
        // The cast needs a DelayTimeItem; time is in minutes, and index is its place in the list.
        FlightDelayTime.DelayTimeItem item = (FlightDelayTime.DelayTimeItem) data;
        presenter.orderInfos.flightDelayTime = String.valueOf(item.time);
        presenter.delayIndex = item.index;
        if (presenter.isViewAttached()) {
            ((CarOrderView) presenter.getView()).showDelayTime(presenter.orderInfos.flightDelayTime);
        }
        // Without a landing time, only the delay is stored and shown; the time and price are left
        // as they are.
        if (presenter.flightInfo != null && !android.text.TextUtils.isEmpty(presenter.flightInfo.arrDateTime)) {
            AirportCityPresenter.applyFlightDelay(presenter);
            if (presenter.isViewAttached()) {
                ((CarOrderView) presenter.getView()).setPickupDate(presenter.orderInfos.useCarTime);
            }
            presenter.refreshPrice();
        }
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MTE1Nw==");
    }
}
