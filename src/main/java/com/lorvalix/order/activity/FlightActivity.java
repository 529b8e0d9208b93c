/*
 * The airport form (接送机) built on CreateOrderActivity. It shows the 接机 and 送机 tabs and sends their
 * clicks, plus the flight row, its delete button, the delay picker and the shared rows, to one
 * FlightClickListener. A lazily created AirportCityPresenter backs both that listener and the base
 * class. refreshOrderInfo switches the form between meeting a flight and going to the airport by
 * the presenter's service type, and checkOrderInfo checks the fields each service needs.
 */
package com.lorvalix.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.OrderCreateInfos;

import unnamed.AirportCityPresenter;
import unnamed.FlightClickListener;
import unnamed.OrderBasePresenter;

/**  
 * <ol>
 * <li>接送机</li>
 * </ol>
 */
public class FlightActivity extends CreateOrderActivity {
	static {
	    ELibrary.getLibrary().i1("MjYyMw==");
	}

	private RelativeLayout contentLayout;
    private TextView departureText;
    private TextView arrivalText;
    private AirportCityPresenter flightInfo = null;

    /**
     * The 接机/送机 tabs, the flight and delay rows and the rows every form has answer
     * FlightClickListener.
     */
    @Override
    protected final void setupViews() {
        // getFlightInfo returns the presenter that the base onCreate already created through
        // getOrderParams, so the listener and the form share it.
        FlightClickListener listener = new FlightClickListener(getFlightInfo(), this);
        contentLayout = (RelativeLayout) findViewById(R.id.order_flight_titles);
        contentLayout.setVisibility(View.VISIBLE);
        arrivalText = (TextView) findViewById(R.id.flight_arrive_title);
        departureText = (TextView) findViewById(R.id.flight_sent_title);
        arrivalText.setOnClickListener(listener);
        departureText.setOnClickListener(listener);
        // flightLayout is a protected field that the base onCreate finds before setupViews runs.
        flightLayout.setOnClickListener(listener);
        findViewById(R.id.flight_delete).setOnClickListener(listener);
        findViewById(R.id.boarding_time_picker_layout).setOnClickListener(listener);
        bindClicks(listener);
    }

    @Override
    public final void setStartCity(String cityName) {
        ((TextView) findViewById(R.id.order_city_name)).setText(cityName);
    }

    /**
     * 接机 shows the flight and the delay after landing (the time follows from them); 送机 the
     * time to be picked up.
     */
    @Override
    protected final void refreshOrderInfo() {
        // Any type other than SERVICE_PICKUP, including null, is treated as 送机.
        boolean pickup = AirportCityPresenter.SERVICE_PICKUP.equals(getFlightInfo().getOrderInfos().server.type);
        arrivalText.setSelected(pickup);
        departureText.setSelected(!pickup);
        arrivalText.setTextColor(getResources().getColor(pickup ? R.color.color_ffa200 : R.color.color_343434));
        departureText.setTextColor(getResources().getColor(pickup ? R.color.color_343434 : R.color.color_ffa200));
        ((TextView) findViewById(R.id.order_title)).setText(pickup ? arrivalText.getText() : departureText.getText());
        // For 接机 the flight row and the delay picker replace the time row, because the time
        // follows from the landing. For 送机 only the time row shows.
        flightLayout.setVisibility(pickup ? View.VISIBLE : View.GONE);
        findViewById(R.id.boarding_time_picker_layout).setVisibility(pickup ? View.VISIBLE : View.GONE);
        findViewById(R.id.change_boarding_time_layout).setVisibility(pickup ? View.GONE : View.VISIBLE);
        if (pickup) {
            showDelayTime(getFlightInfo().getOrderInfos().flightDelayTime);
        }
    }

    private AirportCityPresenter getFlightInfo() {
        if (flightInfo == null) {
            flightInfo = new AirportCityPresenter<>(this);
            flightInfo.view = this;
        }
        return flightInfo;
    }

    @Override
    public final OrderBasePresenter getOrderParams() {
        OrderBasePresenter flightDetailInfo = getFlightInfo();
        return flightDetailInfo;
    }

    @Override
    public final boolean isSubmitting() {
        return submitting;
    }


    /**
     * 接机 needs the flight (its landing gives the time) and the drop-off; 送机 the pick-up and
     * the time; both a car type. The first one missing is named in a tip.
     */
    @Override
    public final boolean checkOrderInfo(OrderCreateInfos orderCreateInfos) {
        if (AirportCityPresenter.SERVICE_PICKUP.equals(orderCreateInfos.server.type)) {
            // For 接机 a null useCarTime means no flight has been chosen yet, so the tip asks for
            // the flight number rather than a time.
            if (orderCreateInfos.useCarTime == null) {
                showToast(getString(R.string.flight_intput_flightnum_hint));
                return false;
            }
            if (TextUtils.isEmpty(orderCreateInfos.downLocation.lat)) {
                showToast(getString(R.string.select_end_address));
                return false;
            }
        } else {
            if (TextUtils.isEmpty(orderCreateInfos.upLocation.lat)) {
                showToast(getString(R.string.select_start_address));
                return false;
            }
            if (orderCreateInfos.useCarTime == null) {
                showToast(getString(R.string.select_use_time));
                return false;
            }
        }
        // Both services end with the car-type check.
        if (TextUtils.isEmpty(orderCreateInfos.getCarTypeIdString())) {
            showToast(getString(R.string.select_car_type));
            return false;
        }
        return true;
    }
    
    private void fade() {
    }

}
