/*
 * Shows the airports of a chosen city as a one-choice list and keeps the current pick in
 * selectedAirport and selectedHolder. onCreateView reads the fragment arguments, builds a
 * deduplicated station list through getUniqueAirports, and draws one row per station in
 * showAirports. Tapping the city name opens a city picker, and onActivityResult rebuilds the list
 * for the new city. Row clicks, the confirm dialog and the destination-change request are handled
 * by helper classes that get the fragment passed in. Those classes reach its private state through
 * the public static accessors.
 */
package com.lorvalix.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.SelectCityActivity;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.AirportInfo;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.AirportItemClickListener;
import unnamed.AirportRequestCallback;
import unnamed.AlertDialogHelper;
import unnamed.CityGroup;
import unnamed.CityRepository;
import unnamed.DialogInfo;
import unnamed.ModifyDestRequest;
import unnamed.OnClickAspectj;
import unnamed.SelectAirportDialogListener;
import unnamed.StationInfo;
import unnamed.ValueCallback;

public class SelectAirportFragment extends BaseFragment  implements View.OnClickListener {
    /**
     * Static join point describing onClick; every click passes it to OnClickAspectj in a finally
     * block.
     */
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;
    private TextView titleView, cityNameView;
    private LinearLayout markLayout;
    private LinearLayout airportListLayout;
    private LayoutInflater inflater;
    private View view;
    private BaseCityInfo cityInfo;
    private AirportInfo selectedAirport;
    private ViewHolder selectedHolder;
    private boolean isStart;
    private int cityListType;
    private String orderId;
    private boolean fromDispatch;
    /**
     * One holder per drawn row, in row order; showAirports clears and refills it whenever the list
     * is redrawn.
     */
    private ArrayList<ViewHolder> holders = new ArrayList<>();
    private String beginLat, beginLon;

    // Join point of onClick, handed to the click aspect
    static {
        Factory factory = new Factory("SelectAirportFragment.java", SelectAirportFragment.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.SelectAirportFragment",
                        "android.view.View", "v", "", "void"), 336);
    }

    public static AirportInfo toAirportInfo(SelectAirportFragment fragment, StationInfo stationInfo) {
        return fragment.convertToAirportInfo(stationInfo);
    }

    public static AirportInfo setSelectedAirport(SelectAirportFragment fragment, AirportInfo airportInfo) {
        fragment.selectedAirport = airportInfo;
        return airportInfo;
    }

    public static ViewHolder setSelectedHolder(SelectAirportFragment fragment, ViewHolder holder) {
        fragment.selectedHolder = holder;
        return holder;
    }

    public static ArrayList getHolders(SelectAirportFragment fragment) {
        return fragment.holders;
    }

    /**
     * Sends a change-of-destination request for orderId built from the airport's code, city,
     * coordinates and name, with the name passed twice. The response goes to an
     * AirportRequestCallback that holds this fragment, the request and the airport.
     */
    public static void submitAirportChange(SelectAirportFragment fragment, float targetType, AirportInfo airportInfo) {
        ModifyDestRequest modifyDestRequest = new ModifyDestRequest(fragment.getContext());
        modifyDestRequest.modifyDest(fragment.orderId, airportInfo.code, airportInfo.cityId,
                targetType, airportInfo.lng,airportInfo.lat, airportInfo.name, airportInfo.name);

        modifyDestRequest.sendRequest(new AirportRequestCallback(fragment, modifyDestRequest, airportInfo));
    }

    public static AirportInfo getSelectedAirport(SelectAirportFragment fragment) {
        return fragment.selectedAirport;
    }

    public static boolean isFromDispatch(SelectAirportFragment fragment) {
        return fragment.fromDispatch;
    }

    /**
     * Builds a two-button confirm dialog about changing the destination;
     * SelectAirportDialogListener gets the fragment to act on the chosen button.
     */
    public static void showModifyDestinationDialog(SelectAirportFragment fragment) {
        final DialogInfo dialogInfo = DialogInfo.create("修改目的地?",
                "新目的地会通知给您的司机", "取消",
                "确定修改");
        new AlertDialogHelper().createDialog(fragment.getContext(), dialogInfo,
                new SelectAirportDialogListener(fragment));
    }

    public static BaseCityInfo getCityInfo(SelectAirportFragment fragment) {
        return fragment.cityInfo;
    }

    /**
     * These four accessors all return the same callback field, which BaseFragment provides because
     * this class does not declare it.
     */
    public static ValueCallback getCallback(SelectAirportFragment fragment) {
        return fragment.callback;
    }

    public static ValueCallback getValueCallback(SelectAirportFragment fragment) {
        return fragment.callback;
    }

    public static String getBeginLat(SelectAirportFragment fragment) {
        return fragment.beginLat;
    }

    public static String getBeginLon(SelectAirportFragment fragment) {
        return fragment.beginLon;
    }

    public static ValueCallback getResultCallback(SelectAirportFragment fragment) {
        return fragment.callback;
    }

    public static ValueCallback getSelectionCallback(SelectAirportFragment fragment) {
        return fragment.callback;
    }

    private void fade() {
        Class<SingleDex> clazz = SingleDex.class;
        System.out.println(clazz);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is stored because showAirports inflates its rows with this.inflater, so it
        // must be set before showAirports runs.
        view = inflater.inflate(R.layout.select_airport_layout, container, false);
        this.inflater = inflater;

        titleView = (TextView) view.findViewById(R.id.select_airport_title);
        cityNameView = (TextView) view.findViewById(R.id.city_name);
        cityNameView.setOnClickListener(this);
        airportListLayout = (LinearLayout) view.findViewById(R.id.airportlist);
        markLayout = (LinearLayout) view.findViewById(R.id.mark_layout);
        markLayout.setOnClickListener(this);

        // getArguments() must not be null. cityInfo must also be present, because showCityName is
        // read from it before getUniqueAirports checks for null.
        titleView.setText(getArguments().getString("title"));
        cityInfo = (BaseCityInfo) getArguments().getSerializable("cityInfo");
        fromDispatch = getArguments().getBoolean("fromDispath", false);
        beginLat = getArguments().getString("beginlat");
        beginLon = getArguments().getString("beginlon");
        cityNameView.setText(cityInfo.showCityName);
        // selectedAirport is read before showAirports so the matching row can be marked. If any
        // airports are found it must not be null, because showAirports reads selectedAirport.code.
        selectedAirport = (AirportInfo) getArguments().getSerializable("AirportInfo");
        isStart = getArguments().getBoolean("isStart", false);
        cityListType = getArguments().getInt("cityListType", 250);
        orderId = getArguments().getString("orderId");
        ArrayList<StationInfo> airports = getUniqueAirports(cityInfo);
        showAirports(airports);

        return view;
    }

    /**
     * Returns the city's stations with no repeated (code, terminalCode) pair, in first-seen order,
     * or null when there is nothing to show. cityId must be numeric, or parseInt throws.
     */
    private static ArrayList<StationInfo> getUniqueAirports(BaseCityInfo cityInfo){
        ArrayList<StationInfo> airports = null;

        if (cityInfo == null || TextUtils.isEmpty(cityInfo.cityId)){
            airports = null;
        }else {
            CityGroup cityGroup = CityRepository.CityRepositoryHolder.getInstance().getCityGroup(Integer.parseInt(cityInfo.cityId));
            if (cityGroup == null) {
                airports = null;
            } else if (cityGroup.cities.length == 0) {
                airports = null;
            } else {
                StationInfo[] nearbyAirPorts = cityGroup.cities;
                ArrayList<StationInfo> nearbyList = new ArrayList<>();
                airports = new ArrayList<>();
                // Duplicate check by scanning what was already kept. Example: (PEK,T2), (PEK,T3),
                // (PEK,T2) keeps two entries, and the third is skipped because it matches the
                // first. nearbyList and airports receive the same elements.
                for (int i = 0; i < nearbyAirPorts.length; i++) {
                    boolean hasAdd = false;
                    for (int j = 0; j < nearbyList.size(); j++) {
                        if (nearbyList.get(j).code.equals(nearbyAirPorts[i].code) && nearbyList.get(j).terminalCode.equals(nearbyAirPorts[i].terminalCode)) {
                            hasAdd = true;
                            break;
                        }
                    }
                    if (!hasAdd) {
                        nearbyList.add(nearbyAirPorts[i]);
                        airports.add(nearbyAirPorts[i]);
                    }
                }
                // An empty result is turned into null so callers need only one check;
                // onActivityResult relies on this to show its no-airport toast.
                if (airports.size() == 0){
                    airports = null;
                }
            }
        }
        return airports;
    }

    private void showAirports(ArrayList<StationInfo> airports){
        // A null or empty list returns before anything is cleared, so the rows already shown stay
        // on screen.
        if (airports == null || airports.size() == 0){
            return;
        }
        holders.clear();
        airportListLayout.removeAllViews();
        boolean matched = false;
        for (int i = 0; i < airports.size(); i++){
            AirportInfo airportInfo = convertToAirportInfo(airports.get(i));
            View view = inflater.inflate(R.layout.item_airport_list, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,getResources().getDimensionPixelSize(R.dimen.dd_dimen_76px)));
            // Each row is tagged with its index and shares one listener that holds the whole
            // station list.
            view.setTag(i);
            ViewHolder holder = new ViewHolder((byte) 0);
            holder.nameView = (TextView) view.findViewById(R.id.name);
            holder.nameView.setText(airportInfo.name);
            // Rows match on both code and terminal code. Deduplication means at most one row can
            // match. A matched airport is replaced by a freshly converted copy carrying its row
            // index.
            if (airportInfo.code.equals(selectedAirport.code) && airportInfo.terminalCode.equals(selectedAirport.terminalCode)){
                selectedHolder = holder;
                matched = true;
                selectedAirport = airportInfo;
                selectedAirport.index = i;
            }
            view.setOnClickListener(new AirportItemClickListener(this, airports));
            holders.add(holder);
            airportListLayout.addView(view);
        }
        // With no match, the first row becomes the selection, except when the screen was opened
        // from dispatch; then the earlier selection is left as it is.
        if (!matched){
            if (!fromDispatch){
                selectedHolder = holders.get(0);
                selectedAirport = convertToAirportInfo(airports.get(0));
            }
        }
    }

    @Override
    public final void onFragmentVisible() {
        // Asks the host activity to close this fragment, and removes it directly only when
        // closeFragment reports false.
        if (getBaseActivity() != null && !getBaseActivity().closeFragment(this.getClass())) {
            getBaseActivity().removeFragment(this);
        }
    }

    /**
     * City fields come from the current cityInfo. onActivityResult therefore assigns the new city
     * before redrawing, or the rows would carry the old city.
     */
    private AirportInfo convertToAirportInfo(StationInfo stationInfo){
        AirportInfo airportInfo = new AirportInfo();
        airportInfo.cityId = cityInfo.cityId;
        airportInfo.cityName = cityInfo.city_name;
        airportInfo.cityPy = cityInfo.city_en;
        airportInfo.code = stationInfo.code;
        airportInfo.lat = stationInfo.latitude;
        airportInfo.lng = stationInfo.longitude;
        airportInfo.name = stationInfo.name;
        airportInfo.terminalCode = stationInfo.terminalCode;
        return airportInfo;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, v);
        try {
            // Other view ids fall through, but the finally block still runs the click advice.
            switch (v.getId()) {
                case R.id.mark_layout:
                    onFragmentVisible();
                    break;
                case R.id.city_name:
                    Intent intent = new Intent(getContext(), SelectCityActivity.class);
                    // The picker is told which end of the trip is being edited. The request code
                    // must match the one checked in onActivityResult.
                    intent.putExtra("isEnd", !isStart);
                    intent.putExtra("cityListType", cityListType);
                    startActivityForResult(intent, 10171);
                    break;
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10171 && resultCode == Activity.RESULT_OK) {
            BaseCityInfo temp = (BaseCityInfo) data.getSerializableExtra("select_city");
            // Picking the same city again changes nothing. data is read without a null check, so
            // an OK result must carry the select_city extra.
            if (!temp.cityId.equals(cityInfo.cityId)) {

                ArrayList<StationInfo> airports = getUniqueAirports(temp);
                // A city without airports keeps the old city and list and only shows a toast.
                if (airports == null){
                    showToast("此城市无机场");
                }else {
                    cityInfo = temp;
                    if (TextUtils.isEmpty(cityInfo.showCityName)) {
                        cityNameView.setText(getString(R.string.no_city));
                    } else {
                        cityNameView.setText(cityInfo.showCityName);
                    }
                    // An empty AirportInfo has no code, so no row matches and showAirports falls
                    // back to the first row, except in the dispatch case.
                    selectedAirport = new AirportInfo();
                    showAirports(airports);
                }
            }
        }
    }

    /**
     * Row holder keeping the name view of one airport row; rows are built through the
     * byte-argument constructor.
     */
    public static final class ViewHolder {
        TextView nameView;

        static {
            ELibrary.getLibrary().i1("MjYzNQ==");
        }

        private ViewHolder() {}

        ViewHolder(byte b) {
            this();
        }

        private void fade() {}
    }
}
