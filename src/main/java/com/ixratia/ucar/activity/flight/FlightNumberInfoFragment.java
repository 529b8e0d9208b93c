package com.ixratia.ucar.activity.flight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.FlightCityInfo;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Date;

import unnamed.FlightCityAdapter;
import unnamed.ValueCallback;

public class FlightNumberInfoFragment extends BaseFragment {
    static {
        // Runs once, when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("MjE5NQ==");
    }

    private View view;

    private ListView listView;
    private TextView titleView;
    private FlightCityAdapter adapter;
    private Date flightDate;
    private ArrayList<FlightCityInfo> cities = new ArrayList<>();

    public static FlightCityAdapter getAdapter(FlightNumberInfoFragment fragment) {
        return fragment.adapter;
    }

    /**
     * isValidNumber always returns false, so this always gives false.
     */
    public static boolean checkFlightNumber(FlightNumberInfoFragment fragment, String flightNumber) {
        return fragment.isValidNumber(flightNumber);
    }

    public static BaseActivity getHostActivity(FlightNumberInfoFragment fragment) {
        return fragment.getBaseActivity();
    }

    /**
     * Returns the same value as getHostActivity.
     */
    public static BaseActivity requireHostActivity(FlightNumberInfoFragment fragment) {
        return fragment.getBaseActivity();
    }

    public static ValueCallback getFlightQuery(FlightNumberInfoFragment fragment) {
        return fragment.valueCallback;
    }

    /**
     * Returns the same callback as getFlightQuery.
     */
    public static ValueCallback getQueryParams(FlightNumberInfoFragment fragment) {
        return fragment.valueCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    private boolean isValidNumber(String flightNumber) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null means this fragment adds no view of its own.
        return null;
    }

    private void fade() {
    }
}
