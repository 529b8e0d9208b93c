package com.lorvalix.order.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.OrderCreateInfos;

import unnamed.AirportCityPresenter;
import unnamed.OrderBasePresenter;

/**  
 * <ol>
 * <li>接送机</li>
 * </ol>
 */
public class FlightActivity extends CreateOrderActivity {
	static {
	    // Runs once on first use of the class, before any view setup.
	    ELibrary.getLibrary().i1("MjYyMw==");
	}

	private RelativeLayout contentLayout;
    private TextView departureText;
    private TextView arrivalText;
    private AirportCityPresenter flightInfo = null;

    @Override
    protected final void setupViews() {
        
    }

    @Override
    public final void setStartCity(String cityName) {
       
    }

    @Override
    protected final void refreshOrderInfo() {
        
    }

    private AirportCityPresenter getFlightInfo() {
        
        return null;
    }

    @Override
    public final OrderBasePresenter getOrderParams() {
        // The base class is used raw here, so P erases to OrderBasePresenter and the flight
        // presenter is returned as that type.
        OrderBasePresenter flightDetailInfo = getFlightInfo();
        return flightDetailInfo;
    }

    @Override
    public final boolean isSubmitting() {
        
        return false;
    }


    @Override
    public final boolean checkOrderInfo(OrderCreateInfos orderCreateInfos) {
        
        return false;
    }
    
    private void fade() {
    }

}
