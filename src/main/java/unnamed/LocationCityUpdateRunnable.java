package unnamed;

import android.view.View;
import android.widget.TextView;

import com.ixratia.ucar.activity.flight.SelectCityActivity;
import com.ixratia.ucar.fragment.LocationCityFragment;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.mode.BaseCityInfo;

/**
 * Shows the located city on LocationCityFragment; tapping it chooses it on the city screen. A
 * null city (not located, or not a city of the list) shows that it could not be located.
 */
public final class LocationCityUpdateRunnable implements Runnable {
    final LocationCityFragment fragment;
    final BaseCityInfo city;

    public LocationCityUpdateRunnable(LocationCityFragment fragment, BaseCityInfo city) {
        this.fragment = fragment;
        this.city = city;
    }

    @Override
    public final void run() {
        View rootView = LocationCityFragment.getRootView(fragment);
        if (rootView == null) {
            return;
        }
        TextView nameView = (TextView) rootView.findViewById(R.id.location_city_name);
        if (city == null) {
            nameView.setText(R.string.location_city_fail);
            nameView.setOnClickListener(null);
            return;
        }
        nameView.setText(city.city_name);
        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocationCityFragment.getAppContext(fragment) instanceof SelectCityActivity) {
                    ((SelectCityActivity) LocationCityFragment.getAppContext(fragment)).finishWithResult(city);
                }
            }
        });
    }
}
