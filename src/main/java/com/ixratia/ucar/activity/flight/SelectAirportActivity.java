/*
 * Lists the airports of a city and lets the user pick one, returning it to the caller or, through
 * the static helpers, sending a destination change for an order. onCreate reads the city, current
 * airport, order id and dispatch flag from the intent; loadAirports fetches the city's stations
 * and renderAirports builds one row per station with the current one checked. Tapping the city
 * opens SelectCityActivity, and a returned city with airports replaces the list. The confirm
 * button returns the chosen airport and city; from dispatch it is hidden and no row is
 * preselected.
 */
package com.ixratia.ucar.activity.flight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.AirportInfo;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import unnamed.AirportSelectCallback;
import unnamed.AlertDialogHelper;
import unnamed.CityGroup;
import unnamed.CityRepository;
import unnamed.DialogInfo;
import unnamed.ModifyDestRequest;
import unnamed.SelectAirportClickListener;
import unnamed.SelectAirportDialogListener2;
import unnamed.StationInfo;

public class SelectAirportActivity extends BaseActivity implements
        View.OnClickListener {

    private View backView;
    private TextView titleView, confirmButton;
    private TextView cityNameView;
    private LinearLayout airportListLayout;
    private View cityLayout;
    private BaseCityInfo cityInfo;
    private int cityListType;

    private LayoutInflater inflater;
    /**
     * Row whose check image is lit; renderAirports sets it together with selectedAirport.
     */
    private ViewHolder selectedHolder;
    private AirportInfo selectedAirport;
    private boolean isStartPoint;
    /**
     * One holder per rendered row in list order, so a row's index, also stored as its tag, finds
     * its holder.
     */
    private ArrayList<ViewHolder> holderList = new ArrayList<ViewHolder>();

    private String orderId;

    /**
     * Set from the "fromDispath" extra; it hides the confirm button and turns off preselecting the
     * first row.
     */
    private boolean fromDispatch = false;
    private String beginLat;
    private String beginLon;

    public static ViewHolder getSelectedHolder(SelectAirportActivity activity) {
        return activity.selectedHolder;
    }

    public static ViewHolder setSelectedHolder(SelectAirportActivity activity, ViewHolder holder) {
        activity.selectedHolder = holder;
        return holder;
    }

    public static AirportInfo toAirportInfo(SelectAirportActivity activity, StationInfo stationInfo) {
        return activity.buildAirportInfo(stationInfo);
    }

    public static AirportInfo setSelectedAirport(SelectAirportActivity activity, AirportInfo airportInfo) {
        activity.selectedAirport = airportInfo;
        return airportInfo;
    }

    /**
     * Sends a ModifyDestRequest for this screen's order with the airport code, city id, the given
     * value, longitude before latitude and the airport name in both name slots;
     * AirportSelectCallback gets the request and airport to handle the reply.
     */
    public static void modifyDestination(SelectAirportActivity activity, float value, AirportInfo info) {
        ModifyDestRequest request = new ModifyDestRequest(activity);
        request.modifyDest(activity.orderId, info.code, info.cityId, value, info.lng, info.lat, info.name,
                info.name);
        request.sendRequest(new AirportSelectCallback(activity, request, info));
    }

    public static ArrayList<ViewHolder> getHolderList(SelectAirportActivity activity) {
        return activity.holderList;
    }

    public static AirportInfo getSelectedAirport(SelectAirportActivity activity) {
        return activity.selectedAirport;
    }

    public static boolean isFromDispatch(SelectAirportActivity activity) {
        return activity.fromDispatch;
    }

    /**
     * Shows a confirm dialog built from a title, a message and two button labels;
     * SelectAirportDialogListener2 handles the choice.
     */
    public static void showModifyDestDialog(SelectAirportActivity activity) {
        DialogInfo dialogInfo = DialogInfo.create("\u4fee\u6539\u76ee\u7684\u5730?",
                "\u65b0\u76ee\u7684\u5730\u4f1a\u901a\u77e5\u7ed9\u60a8\u7684\u53f8\u673a", "\u53d6\u6d88",
                "\u786e\u5b9a\u4fee\u6539");
        new AlertDialogHelper().createDialog(activity, dialogInfo, new SelectAirportDialogListener2(activity));
    }

    public static String getBeginLat(SelectAirportActivity activity) {
        return activity.beginLat;
    }

    public static String getBeginLon(SelectAirportActivity activity) {
        return activity.beginLon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_airport);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        backView = findViewById(R.id.back_title);
        titleView = (TextView) findViewById(R.id.base_title);
        confirmButton = (TextView) findViewById(R.id.text_btn);
        // The title bar's text button becomes the confirm action, and is hidden again at the end
        // of onCreate when opened from dispatch.
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText(R.string.action_sure);

        cityLayout = findViewById(R.id.city_layout);
        cityNameView = (TextView) findViewById(R.id.city_name);
        airportListLayout = (LinearLayout) findViewById(R.id.airportlist);

        backView.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        titleView.setText(getIntent().getStringExtra("title"));
        cityInfo = (BaseCityInfo) getIntent().getSerializableExtra("cityInfo");
        fromDispatch = getIntent().getBooleanExtra("fromDispath", false);
        beginLat = getIntent().getStringExtra("beginlat");
        beginLon = getIntent().getStringExtra("beginlon");
        // The "cityInfo" extra is required, as its name is shown at once and it is used to load
        // the airports.
        cityNameView.setText(cityInfo.showCityName);

        selectedAirport = (AirportInfo) getIntent().getSerializableExtra(
                "AirportInfo");
        // Decides whether the city picker is told it is choosing an end city.
        isStartPoint = getIntent().getBooleanExtra("isStart", false);
        cityListType = getIntent().getIntExtra("cityListType",
                250);
        orderId = getIntent().getStringExtra("orderId");
        renderAirports(loadAirports(cityInfo));

        if (fromDispatch) {
            confirmButton.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null rather than an empty list for a missing city, an empty city id, an unknown city
     * group or a city with no stations, and callers treat null as no airports. A non-numeric city
     * id throws from Integer.parseInt.
     */
    private static ArrayList<StationInfo> loadAirports(BaseCityInfo info) {
        if (info == null || TextUtils.isEmpty(info.cityId)) {
            return null;
        }
        CityGroup group = CityRepository.CityRepositoryHolder.getInstance().getCityGroup(Integer.parseInt(info.cityId));
        if (group == null) {
            return null;
        }
        if (group.cities.length == 0) {
            return null;
        }
        StationInfo[] stationInfos = group.cities;
        ArrayList<StationInfo> temp_list = new ArrayList<StationInfo>();
        ArrayList<StationInfo> list = new ArrayList<StationInfo>();
        // Stations with the same code and terminal code count once, keeping the first: A/T1, A/T2,
        // A/T1 give A/T1 and A/T2. Both lists gain the same entries, so temp_list serves only the
        // duplicate check.
        for (int i = 0; i < stationInfos.length; i++) {
            boolean isExit = false;
            for (int j = 0; j < temp_list.size(); j++) {
                if (temp_list.get(j).code.equals(stationInfos[i].code)
                        && temp_list.get(j).terminalCode
                        .equals(stationInfos[i].terminalCode)) {
                    isExit = true;
                    break;
                }
            }
            if (!isExit) {
                temp_list.add(stationInfos[i]);
                list.add(stationInfos[i]);
            }
        }
        if (list.size() == 0) {
            return null;
        }
        return list;
    }

    /**
     * 渲染机场列表
     *
     * @param list
     */
    private void renderAirports(ArrayList<StationInfo> list) {
        // An empty result leaves the previous rows on screen.
        if (list == null || list.size() == 0) {
            return;
        }
        holderList.clear();
        airportListLayout.removeAllViews();
        boolean isSelected = false;
        for (int i = 0; i < list.size(); i++) {
            StationInfo stationInfo = list.get(i);
            // Each row's new AirportInfo is matched against selectedAirport by code and terminal
            // code; a match replaces selectedAirport with that object and records the row index.
            AirportInfo AirportInfo = buildAirportInfo(stationInfo);

            View listLayout = inflater.inflate(R.layout.item_company_list, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.dd_dimen_76px));
            listLayout.setLayoutParams(params);
            listLayout.setTag(i);
            ViewHolder holder = new ViewHolder();
            holder.nameView = (TextView) listLayout.findViewById(R.id.name);
            holder.checkImage = (ImageView) listLayout
                    .findViewById(R.id.check_img);
            holder.nameView.setText(AirportInfo.name);
            if (AirportInfo.code.equals(selectedAirport.code)
                    && AirportInfo.terminalCode
                    .equals(selectedAirport.terminalCode)) {
                selectedHolder = holder;
                selectedAirport = AirportInfo;
                selectedAirport.index = i;
                holder.checkImage.setImageResource(R.drawable.check_car_btn);
                isSelected = true;
            } else {
                holder.checkImage.setImageResource(R.drawable.icon_unselected);
            }
            // Every row gets a listener holding the same station list, and its tag tells which
            // entry it is.
            listLayout.setOnClickListener(new SelectAirportClickListener(
                    this, list));
            holderList.add(holder);
            airportListLayout.addView(listLayout);
        }

        // If no row matched, the first row is checked and becomes the selection, except from
        // dispatch, where nothing is selected until the user taps.
        if (isSelected == false && !fromDispatch) {
            selectedHolder = holderList.get(0);
            selectedHolder.checkImage.setImageResource(R.drawable.check_car_btn);
            selectedAirport = buildAirportInfo(list.get(0));
        }
    }

    private AirportInfo buildAirportInfo(StationInfo stationInfo) {
        // Combines the screen's current city with the station's code, coordinates, name and
        // terminal, so each airport carries the city it was listed under.
        AirportInfo AirportInfo = new AirportInfo();
        AirportInfo.cityId = cityInfo.cityId;
        AirportInfo.cityName = cityInfo.city_name;
        AirportInfo.cityPy = cityInfo.city_en;
        AirportInfo.code = stationInfo.code;
        AirportInfo.lat = stationInfo.latitude;
        AirportInfo.lng = stationInfo.longitude;
        AirportInfo.name = stationInfo.name;
        AirportInfo.terminalCode = stationInfo.terminalCode;
        return AirportInfo;
    }

    public static final class ViewHolder {
        TextView nameView;
        public ImageView checkImage;

        static {
            ELibrary.getLibrary().i1("MjE5OA==");
        }

        private ViewHolder() {
        }

        private void fade() {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_title: {
                finish();
            }
            break;
            case R.id.city_layout: {
                Intent intent = new Intent(context, SelectCityActivity.class);
                // The picker is told whether an end city is wanted and which city list type to
                // show; its answer comes back under request code 10171.
                intent.putExtra("isEnd", !isStartPoint);
                intent.putExtra("cityListType", cityListType);
                startActivityForResult(intent, 10171);
            }
            break;
            case R.id.text_btn: {
                // The launching intent goes back with the chosen airport and city added.
                setResult(
                        RESULT_OK,
                        getIntent().putExtra("AirportInfo", selectedAirport)
                                .putExtra("city", cityInfo));
                finish();
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10171 && resultCode == RESULT_OK) {
            BaseCityInfo temp = (BaseCityInfo) data
                    .getSerializableExtra("select_city");
            // Choosing the same city again changes nothing, and a city without airports is refused
            // with a toast, keeping the current city and list.
            if (temp.cityId.equals(cityInfo.cityId)) {
                return;
            }
            if (loadAirports(temp) == null) {
                showToast("此城市无机场");
                return;
            }
            cityInfo = temp;
            if (TextUtils.isEmpty(cityInfo.showCityName)) {
                cityNameView.setText(getString(R.string.no_city));
            } else {
                cityNameView.setText(cityInfo.showCityName);
            }
            // A new AirportInfo replaces the old city's selection before rendering; the rows then
            // check whichever one matches it or, failing that, the first row unless opened from
            // dispatch.
            selectedAirport = new AirportInfo();
            renderAirports(loadAirports(cityInfo));
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
