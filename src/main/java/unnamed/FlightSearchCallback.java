package unnamed;

import android.os.Bundle;
import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.FlightNumberInfoFragment;
import com.ixratia.ucar.activity.flight.FlightSearchActivity;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.fragment.BaseFragment;

/**
 * Request listener for a flight city lookup; keeps the screen, the request and the key it was
 * issued with.
 */
public final class FlightSearchCallback implements BaseRequest.RequestListener {
    static {
        ELibrary.getLibrary().i1("MzIxMg==");
    }

    final FlightSearchActivity activity;
    final FlightCityRequest store;
    final String key;

    public FlightSearchCallback(FlightSearchActivity activity, FlightCityRequest store, String key) {
        this.activity = activity;
        this.store = store;
        this.key = key;
    }

    /**
     * No leg means no such flight that day: the app's own tip. The number goes into the search
     * history; one leg goes straight back to the order, several are listed to choose from.
     */
    @Override
    public final void success() {
        if (store.flightList.isEmpty()) {
            activity.showToast(activity.getString(R.string.flight_not_found));
            return;
        }
        HtmlTextUtil.addValue(activity, "flighthistory", key);
        FlightSearchActivity.reloadHistory(activity);
        if (store.flightList.size() == 1) {
            new FlightSearchResultHandler(activity).onResult(store.flightList.get(0));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("flights", store.flightList);
        bundle.putSerializable("flight_date", FlightSearchActivity.getSelectedDate(activity));
        activity.showFragment(-1, BaseFragment.startFragment(activity, FlightNumberInfoFragment.class, bundle,
                new FlightSearchResultHandler(activity)));
    }

    /**
     * The request itself shows the server's message.
     */
    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
