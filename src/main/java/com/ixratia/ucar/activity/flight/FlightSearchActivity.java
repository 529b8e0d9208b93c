/*
 * Lets the user enter a flight number and pick a departure date, then sends a flight lookup for
 * the city passed in by the caller. onCreate reads the starting date and city from the launching
 * intent, shows the date and loads the saved search history into the swipe list. The date row
 * opens a date wheel fragment, and the confirm button and the listeners built here lead to
 * submitFlightSearch. The public static methods give the helper listener and callback classes
 * access to the private date, history, edit box and search logic.
 */
package com.ixratia.ucar.activity.flight;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixratia.ucar.fragment.DateWheelWidget;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.FlightRequestInfo;
import com.ixratia.ucar.widget.SwipeLayout;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.singledex.SingleDex;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.FlightCityRequest;
import unnamed.FlightSearchCallback;
import unnamed.FlightSearchEditorActionListener;
import unnamed.FlightSearchItemClickListener;
import unnamed.FlightSearchRetryHandler;
import unnamed.HtmlTextUtil;
import unnamed.AppUtils;
import unnamed.SearchHistoryAdapter;

public class FlightSearchActivity extends BaseActivity implements View.OnClickListener {

    private TextView startDateText;
    /**
     * Date the search is sent for. It is replaced from the intent in onCreate and later through
     * setSelectedDate, and a search is refused while it is null.
     */
    public Date selectedDate = new Date();
    private EditText flightNumEdit;

    /**
     * City whose id is sent as cityId; onCreate overwrites it with the intent's "select_city"
     * value.
     */
    private BaseCityInfo selectedCity = new BaseCityInfo();
    private List<String> historyList;
    public SwipeLayout historyListView;


    public SearchHistoryAdapter historyAdapter;

    /**
     * Stores the date without redrawing the label; updateSelectedDate is the separate call that
     * refreshes the text.
     */
    public static Date setSelectedDate(FlightSearchActivity activity, Date date) {
        activity.selectedDate = date;
        return date;
    }

    public static List<String> getHistoryList(FlightSearchActivity activity) {
        return activity.historyList;
    }

    public static void searchFlight(FlightSearchActivity activity, String flightNumber) {
        activity.submitFlightSearch(flightNumber);
    }

    public static boolean checkFutureDateTime(String dateTime) {
        return isFutureDateTime(dateTime);
    }

    public static EditText getFlightNumEdit(FlightSearchActivity activity) {
        return activity.flightNumEdit;
    }

    public static void updateSelectedDate(FlightSearchActivity activity, Date date) {
        activity.showSelectedDate(date);
    }

    public static void reloadHistory(FlightSearchActivity activity) {
        activity.loadHistoryList();
    }

    public static Date getSelectedDate(FlightSearchActivity activity) {
        return activity.selectedDate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode keeps the focused flight number box visible above the soft keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.flight_search_activity);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.flight_start_date_layout).setOnClickListener(this);
        findViewById(R.id.flight_number_ok).setOnClickListener(this);

        historyListView = (SwipeLayout) findViewById(R.id.historylist);
        startDateText = (TextView) findViewById(R.id.flight_start_date);
        flightNumEdit = (EditText) findViewById(R.id.flight_search_et);


        historyListView.setOnItemClickListener(new FlightSearchItemClickListener(this));
        flightNumEdit.setOnEditorActionListener(new FlightSearchEditorActionListener(this));

        // The date from the caller is shown at once, so the label reflects it before any picking.
        selectedDate = (Date) getIntent().getSerializableExtra("use_time");
        showSelectedDate(selectedDate);
        selectedCity = (BaseCityInfo) getIntent().getSerializableExtra("select_city");
        loadHistoryList();
    }

    private void loadHistoryList() {
        // History is reread from storage under the "flighthistory" key on every call. The adapter
        // is made and attached only on the first call; later calls clear it, refill it and notify
        // the list, so reloadHistory can refresh the rows.
        historyList = HtmlTextUtil.getStringList(context, "flighthistory");
        if (historyAdapter == null) {
            historyAdapter = new SearchHistoryAdapter(
                    context);
            historyAdapter.setHistory(historyList);
            historyListView.setAdapter(historyAdapter);
        } else {
            historyAdapter.clear();
            historyAdapter.setHistory(historyList);
            historyAdapter.notifyDataSetChanged();
        }
    }

    private void submitFlightSearch(String flightNumber) {
        // An empty number, then a null date, each show a hint toast and stop before any request is
        // built.
        if (TextUtils.isEmpty(flightNumber)) {
            showToast(getString(R.string.flight_intput_flightnum_hint));
            return;
        }
        if (selectedDate == null) {
            showToast(getString(R.string.flight_choose_start_date_hint));
            return;
        }
        FlightCityRequest request = new FlightCityRequest(context);
        request.selectedCity = selectedCity;
        // The date goes out as year-month-day digits, and the same three values fill both the
        // FlightRequestInfo and the request params.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        FlightRequestInfo mode = new FlightRequestInfo();
        mode.flightNum = flightNumber;
        mode.flightDate = sdf.format(selectedDate);
        mode.city = selectedCity.cityId;
        request.params.put("flightNum", mode.flightNum);
        request.params.put("flightDate", mode.flightDate);
        request.params.put("cityId", mode.city);
        // The callback gets both the request and the typed number to handle the reply.
        request.sendRequest(new FlightSearchCallback(this, request, flightNumber));
    }

    private void showSelectedDate(Date date) {
        // The label shows two-digit month and day with the month and day markers, then the weekday
        // name in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 E");
        startDateText.setText(sdf.format(date));
    }

    /**
     * Returns true only when the "yyyy-MM-dd HH:mm" time is strictly later than the calendar from
     * PilotApp.getEndTime with its seconds zeroed. A time in the same minute as that calendar, or
     * earlier, gives false; an unparsable string prints its stack trace and also gives false.
     */
    private static boolean isFutureDateTime(String dateTime) {
        boolean flag = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date selectedDate = sdf.parse(dateTime);
            long selected = selectedDate.getTime();
            Calendar calendar = PilotApp.getEndTime();
            calendar.set(Calendar.SECOND, 0);
            long current = calendar.getTimeInMillis();
            if (selected >= current && selected != current) {
                flag = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }

    @Override
    public void onClick(View v) {
        // Every click is ignored while AppUtils.isDeviceRooted reports true.
        if (AppUtils.isDeviceRooted()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back: {
                hideInputMethod();
                finish();
            }
            break;
            case R.id.flight_start_date_layout: {
                hideInputMethod();
                // The picker gets showTime false, so it offers only a date, and starts at the
                // current selection; FlightSearchRetryHandler receives its outcome.
                Bundle timeBundle = new Bundle();
                timeBundle.putBoolean("showTime", false);
                timeBundle.putSerializable("use_time", selectedDate);
                DateWheelWidget fragment = (DateWheelWidget) BaseFragment
                        .startFragment(this, DateWheelWidget.class, timeBundle,
                                new FlightSearchRetryHandler(this));
                showFragment(-1, fragment);
            }
            break;
            case R.id.flight_number_ok: {
                // Trimmed, so surrounding spaces are not sent and spaces alone count as empty.
                submitFlightSearch(flightNumEdit.getText().toString().trim());
            }
            break;

            default:
                break;
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
