/*
 * Item-click listener for the fragment's list of flight legs. It reads the tapped FlightCityInfo
 * from the fragment's adapter, turns away legs without service, passes valid ones to the
 * fragment's flight query callback and then calls onFragmentVisible.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.FlightNumberInfoFragment;
import com.ixratia.ucar.pilot.mode.FlightCityInfo;

public final class FlightNumberInfoItemClickListener implements AdapterView.OnItemClickListener {
    final FlightNumberInfoFragment fragment;

    static {
        ELibrary.getLibrary().i1("MjkzNA==");
    }

    public FlightNumberInfoItemClickListener(FlightNumberInfoFragment aFragment) {
        fragment = aFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A leg landing in a city with no service says why; a good one goes to the caller.
        FlightCityInfo info = FlightNumberInfoFragment.getAdapter(fragment).getItem(position);
        // The early return means onFragmentVisible isn't called for a leg without service.
        if (!info.serv) {
            fragment.showToast(info.servDesc);
            return;
        }
        // When the number fails checkFlightNumber or no callback is set, the leg is dropped
        // silently, but onFragmentVisible still runs.
        if (FlightNumberInfoFragment.checkFlightNumber(fragment, info.flightNum)
                && FlightNumberInfoFragment.getFlightQuery(fragment) != null) {
            FlightNumberInfoFragment.getFlightQuery(fragment).onResult(info);
        }
        fragment.onFragmentVisible();
    }

    private void fade() {

    }
}
