/*
 * Shows the legs of one flight. onCreate reads the leg list and the search date from the fragment
 * arguments. onCreateView builds a title from the first leg's flight number and the date, fills a
 * FlightCityAdapter with the legs and attaches click listeners. The static accessors give code
 * outside the class access to the adapter, the callback, the host activity and the flight number
 * check.
 */
package com.ixratia.ucar.activity.flight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.FlightCityInfo;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.fragment.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.FlightCityAdapter;
import unnamed.FlightNumberInfoButtonListener;
import unnamed.FlightNumberInfoClickListener;
import unnamed.FlightNumberInfoItemClickListener;
import unnamed.ValueCallback;

public class FlightNumberInfoFragment extends BaseFragment {
    static {
        ELibrary.getLibrary().i1("MjE5NQ==");
    }

    private View view;

    private ListView listView;
    private TextView titleView;
    private FlightCityAdapter adapter;
    private Date flightDate;
    /**
     * Starts empty, so onCreateView still works when the flights argument is missing.
     */
    private ArrayList<FlightCityInfo> cities = new ArrayList<>();

    /**
     * Null until onCreateView has run.
     */
    public static FlightCityAdapter getAdapter(FlightNumberInfoFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Whether flightNumber reads like a flight number (see isValidNumber).
     */
    public static boolean checkFlightNumber(FlightNumberInfoFragment fragment, String flightNumber) {
        return fragment.isValidNumber(flightNumber);
    }

    /**
     * getHostActivity and requireHostActivity both return getBaseActivity() without a null check.
     */
    public static BaseActivity getHostActivity(FlightNumberInfoFragment fragment) {
        return fragment.getBaseActivity();
    }

    public static BaseActivity requireHostActivity(FlightNumberInfoFragment fragment) {
        return fragment.getBaseActivity();
    }

    /**
     * getFlightQuery and getQueryParams return the same callback field.
     */
    public static ValueCallback getFlightQuery(FlightNumberInfoFragment fragment) {
        return fragment.callback;
    }

    public static ValueCallback getQueryParams(FlightNumberInfoFragment fragment) {
        return fragment.callback;
    }

    /**
     * Arguments: "flights", the legs found, and "flight_date", the day searched.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().getSerializable("flights") != null) {
                cities = (ArrayList<FlightCityInfo>) getArguments().getSerializable("flights");
            }
            // May be null when the argument is absent; onCreateView then leaves the date out of
            // the title.
            flightDate = (Date) getArguments().getSerializable("flight_date");
        }
    }

    /**
     * Two letters or digits for the airline, then one to four digits and maybe a letter, e.g.
     * CA1234 or 3U8881.
     */
    private boolean isValidNumber(String flightNumber) {
        // Trimmed before matching, so " CA1234 " passes; "CA12345" fails because the fifth digit
        // fits neither the digit run nor the optional letter; null returns false.
        return flightNumber != null && flightNumber.trim().matches("[A-Za-z0-9]{2}\\d{1,4}[A-Za-z]?");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.flight_number_info_fragment, container, false);
        titleView = (TextView) view.findViewById(R.id.flight_info_title);
        listView = (ListView) view.findViewById(R.id.flight_info_list);
        // An empty leg list gives an empty flight number, so a title with a date then starts with
        // a space; the date is two-digit month and day followed by 月 and 日, formatted in the
        // default locale.
        String title = cities.isEmpty() ? "" : cities.get(0).flightNum;
        if (flightDate != null) {
            title += " " + new SimpleDateFormat("MM月dd日").format(flightDate);
        }
        titleView.setText(title);
        adapter = new FlightCityAdapter(getActivity());
        listView.setAdapter(adapter);
        adapter.updateCities(cities);
        listView.setOnItemClickListener(new FlightNumberInfoItemClickListener(this));
        view.findViewById(R.id.back).setOnClickListener(new FlightNumberInfoClickListener(this));
        view.setOnClickListener(new FlightNumberInfoButtonListener(this));
        return view;
    }

    private void fade() {
    }
}
