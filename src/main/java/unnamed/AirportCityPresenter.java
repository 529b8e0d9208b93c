/*
 * Drives the airport order form, which switches between 接机 (type "7", picked up at the landing
 * airport) and 送机 (type "8", dropped at an airport). Results of the flight search, the airport
 * list and the other pickers come into onActivityResult. A change of city first reloads the car
 * types through showVehicleList, then finishes in a callback class that calls back into the static
 * helpers applyFlightInfo, applyFlightDelay and selectAirport. startAirport, endAirport,
 * flightInfo and delayIndex are package state shared with those callbacks. buildOrderData and
 * createPriceParams read them to fill the airport end of the order and of the price request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.FlightSearchActivity;
import com.ixratia.ucar.activity.flight.SelectAirportActivity;
import com.ixratia.ucar.fragment.FlightDelayTime;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.AirportInfo;
import com.ixratia.ucar.pilot.mode.FlightCityInfo;
import com.lorvalix.base.biz.orderdata.CreateOrderData;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.NormalLocation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class AirportCityPresenter<V extends CarOrderView> extends OrderBasePresenter<V> {
    /**
     * Pick-up airport of a 接机 order; it starts empty and is filled by applyFlightInfo or
     * selectAirport.
     */
    AirportInfo startAirport = new AirportInfo();
    /**
     * Drop-off airport of a 送机 order; restoreState sets it to the city's first airport when the
     * city has any.
     */
    AirportInfo endAirport = new AirportInfo();
    /**
     * Last flight found; resetSelection replaces it with an empty one, and applyFlightDelay reads
     * its arrDateTime.
     */
    protected FlightCityInfo flightInfo = new FlightCityInfo();
    /**
     * Position in FlightDelayTime.getList() of the delay held in orderInfos.flightDelayTime, kept
     * in step by applyFlightInfo and FlightSetupListener.
     */
    public int delayIndex = 0;

    static {
        ELibrary.getLibrary().i1("MTE1MQ==");
    }

    // Use-car time = flight arrival time plus the selected delay in minutes.
    static void applyFlightDelay(AirportCityPresenter presenter) {
        // The arrival time must match this pattern. On a ParseException, the useCarTime already
        // stored stays as the base, and the delay is added to that instead. Example: an
        // arrDateTime at 10:30 with flightDelayTime "30" gives 11:00.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date useCarTime = presenter.orderInfos.useCarTime;
        try {
            useCarTime = format.parse(presenter.flightInfo.arrDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar instance = Calendar.getInstance();
        instance.setTime(useCarTime);
        // flightDelayTime is a string of minutes, and Integer.parseInt throws
        // NumberFormatException if it is not a whole number. The callers shown set it from the
        // config or from the delay list first.
        instance.add(Calendar.MINUTE, Integer.parseInt(presenter.orderInfos.flightDelayTime));
        presenter.orderInfos.useCarTime = instance.getTime();
    }

    static void selectAirport(AirportCityPresenter presenter, AirportInfo airport, BaseCityInfo info) {
        // 接機 case: an airport in another city cannot be used until that city's car types are
        // loaded. AirportCityCallbackA finishes the change, and no price is asked here.
        if (presenter.orderInfos.server.type.equals("7")) {
            if (!info.cityId.equals(presenter.orderInfos.cityInfo.cityId)) {
                presenter.showVehicleList(info.cityId, new AirportCityCallbackA(presenter, info, airport));
                return;
            }
            if (presenter.isViewAttached()) {
                presenter.startAirport = airport;
                ((CarOrderView) presenter.getView()).showUpAddress(presenter.orderInfos.cityInfo.city_name, presenter.startAirport.name);
                ((CarOrderView) presenter.getView()).showDownAddress(presenter.orderInfos.downCityInfo.city_name, presenter.orderInfos.downLocation.name);
            }
            // Set again outside the attached check, so the pick-up airport changes even when no
            // view is shown.
            presenter.startAirport = airport;
        } else {
            // Any service type other than 7 or 8 leaves the pick unused and asks no price.
            if (!presenter.orderInfos.server.type.equals("8")) {
                return;
            }
            // 送机 compares against type8DownCity, the drop-off city, and hands a cross-city pick to
            // AirportCityCallbackB.
            if (!info.cityId.equals(presenter.orderInfos.type8DownCity.cityId)) {
                presenter.showVehicleList(info.cityId, new AirportCityCallbackB(presenter, info, airport));
                return;
            }
            if (presenter.isViewAttached()) {
                presenter.endAirport = airport;
                ((CarOrderView) presenter.getView()).showUpAddress(presenter.orderInfos.type8UpCity.city_name, presenter.orderInfos.upLocation.name);
                ((CarOrderView) presenter.getView()).showDownAddress(presenter.orderInfos.type8DownCity.city_name, presenter.endAirport.name);
            }
        }
        // Reached only for a same-city pick of type 7 or 8; no ToggleListener is passed with this
        // price request.
        presenter.requestPrice((OrderBasePresenter.ToggleListener) null);
    }

    /**
     * Makes the flight's arrival city the order's city and its terminal the pick-up, resets the
     * delay to the configured default and redraws the form. Callers run applyFlightDelay after it,
     * because this rewrites the flightDelayTime that the time calculation reads.
     */
    static void applyFlightInfo(AirportCityPresenter presenter, FlightCityInfo info) {
        presenter.resetOrderState();
        BaseCityInfo cityInfo = new BaseCityInfo();
        cityInfo.city_name = info.arrCityName;
        cityInfo.cityId = info.arrCityId;
        cityInfo.city_en = info.arrCityCode;
        cityInfo.showCityName = info.arrCityName;
        // Double.parseDouble throws on a null or non-numeric coordinate, so the flight must carry
        // arrlat and arrlon.
        cityInfo.city_lat = Double.parseDouble(info.arrlat);
        cityInfo.city_lng = Double.parseDouble(info.arrlon);
        // This comparison runs before cityInfo is overwritten below. A landing city unlike the
        // current one voids the drop-off, since that belonged to the old city. The drop-off is
        // cleared, and the estimate and submit are held back until a new one is chosen.
        if (!presenter.orderInfos.cityInfo.cityId.equals(cityInfo.cityId)) {
            // A deep copy, so later changes to the drop-off city do not alter cityInfo, which
            // receives this same object below.
            presenter.orderInfos.downCityInfo = (BaseCityInfo) CloneUtils.deepCopy(cityInfo);
            presenter.orderInfos.downLocation = new NormalLocation();
            if (presenter.isViewAttached()) {
                ((CarOrderView) presenter.getView()).showDownAddress(presenter.orderInfos.downCityInfo.showCityName, "");
                ((CarOrderView) presenter.getView()).setEstimateVisible(false);
                ((CarOrderView) presenter.getView()).setSubmitEnabled(false);
            }
            presenter.refreshDownAddress();
        }
        presenter.orderInfos.cityInfo = cityInfo;
        if (presenter.isViewAttached()) {
            ((CarOrderView) presenter.getView()).showFlightInfo(info);
        }
        AirportInfo airport = new AirportInfo();
        // The terminal name is preferred over the airport name; if both are empty, the name stays
        // as a new AirportInfo has it.
        if (!TextUtils.isEmpty(info.arrTerminal)) {
            airport.name = info.arrTerminal;
        } else if (!TextUtils.isEmpty(info.arrAirport)) {
            airport.name = info.arrAirport;
        }
        airport.code = info.arrAirCode;
        airport.lat = info.arrlat;
        airport.lng = info.arrlon;
        airport.cityId = info.arrCityId;
        airport.terminalCode = info.arrTerminalCode;
        presenter.startAirport = airport;
        if (!TextUtils.isEmpty(info.flightNum) && presenter.isViewAttached()) {
            ((CarOrderView) presenter.getView()).showFlightInfo(info);
        }
        if (presenter.isViewAttached()) {
            ((CarOrderView) presenter.getView()).showUpAddress(presenter.orderInfos.cityInfo.showCityName, presenter.startAirport.name);
        }
        // A configured defaultDelay of 0 falls back to the config's start value. Example:
        // defaultDelay 0 with start 30 gives "30"; defaultDelay 45 gives "45".
        if (ConfigManager.Holder.getInstance().getFlightDelayConfig().defaultDelay == 0) {
            presenter.orderInfos.flightDelayTime = "" + ConfigManager.Holder.getInstance().getFlightDelayConfig().start;
        } else {
            presenter.orderInfos.flightDelayTime = "" + ConfigManager.Holder.getInstance().getFlightDelayConfig().defaultDelay;
        }
        ArrayList<Integer> list = FlightDelayTime.getList();
        try {
            // The loop does not stop at a match, so with duplicate values the last index wins.
            // With no match, delayIndex keeps its old value. A non-numeric delay is caught and
            // only logged.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(Integer.parseInt(presenter.orderInfos.flightDelayTime))) {
                    presenter.delayIndex = i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (presenter.isViewAttached()) {
            ((CarOrderView) presenter.getView()).showDelayTime(presenter.orderInfos.flightDelayTime);
            ((CarOrderView) presenter.getView()).showFlightProgress(false);
        }
    }

    public AirportCityPresenter(Context context) {
        super(context);
    }

    @Override
    protected final void initComponents() {
        vehicleList = new CarTypeAdapter(mContext);
        userPicker = new AccountExpandableAdapter(mContext);
    }

    /**
     * The airports (terminals) of a city from the base data, each once.
     */
    private static ArrayList<StationInfo> buildCityList(BaseCityInfo start) {
        // The result is empty when the city is missing, its id is not a number, or the repository
        // has no group or stations for it.
        ArrayList<StationInfo> list = new ArrayList<StationInfo>();
        if (start == null || TextUtils.isEmpty(start.cityId)) {
            return list;
        }
        CityGroup group;
        try {
            group = CityRepository.CityRepositoryHolder.getInstance().getCityGroup(Integer.parseInt(start.cityId));
        } catch (NumberFormatException e) {
            return list;
        }
        if (group == null || group.cities == null) {
            return list;
        }
        // A station is added only if no earlier one has the same code and terminalCode pair, so
        // the first of each pair keeps its place. Example: two stations with the same code but
        // different terminalCode both stay.
        for (StationInfo station : group.cities) {
            boolean known = false;
            for (StationInfo added : list) {
                if (added.code.equals(station.code) && added.terminalCode.equals(station.terminalCode)) {
                    known = true;
                }
            }
            if (!known) {
                list.add(station);
            }
        }
        return list;
    }

    private void showTip2(String msg) {
        showTip(msg);
    }

    /**
     * The airport order opens as 接机 (7) unless the service given is 送机 (8); the airport
     * offered first is the first of the city.
     */
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        onRestoreState(savedInstanceState);
        // Any type but 送机 ("8"), an empty one included, becomes 接机 ("7").
        if (!SERVICE_SEND.equals(orderInfos.server.type)) {
            orderInfos.server.type = SERVICE_PICKUP;
        }
        // Both 送机 cities start as the order's city; initOrderView copies them into cityInfo and
        // downCityInfo on a switch to 送机.
        orderInfos.type8UpCity = orderInfos.cityInfo;
        orderInfos.type8DownCity = orderInfos.cityInfo;
        ArrayList<StationInfo> airports = buildCityList(orderInfos.cityInfo);
        // A city without airports leaves endAirport empty.
        if (!airports.isEmpty()) {
            endAirport = findAirport(airports.get(0), orderInfos.cityInfo);
        }
        // Same default rule as in applyFlightInfo: the config's start value when defaultDelay is
        // 0.
        orderInfos.flightDelayTime = "" + (ConfigManager.Holder.getInstance().getFlightDelayConfig().defaultDelay == 0
                ? ConfigManager.Holder.getInstance().getFlightDelayConfig().start
                : ConfigManager.Holder.getInstance().getFlightDelayConfig().defaultDelay);
    }

    /**
     * flight_sent_title: 送机 (8), from the rider's place to an airport of the city at a time
     * they choose.
     */
    public final void initOrderView() {
        // Already 送机: it returns before anything is cleared.
        if (SERVICE_SEND.equals(orderInfos.server.type)) {
            return;
        }
        orderInfos.server.type = SERVICE_SEND;
        // The flight and the order state are cleared before the 送机 cities are restored. Car types
        // are then reloaded for the pick-up city, and VehicleSelectListenerB passes the chosen one
        // on.
        resetSelection();
        orderInfos.useCarTime = null;
        orderInfos.cityInfo = orderInfos.type8UpCity;
        orderInfos.downCityInfo = orderInfos.type8DownCity;
        if (isViewAttached()) {
            getView().clearForm();
            getView().showUpAddress(orderInfos.cityInfo.showCityName, orderInfos.upLocation.name);
            getView().showDownAddress(orderInfos.downCityInfo.showCityName, endAirport.name);
        }
        showVehicleList(orderInfos.cityInfo.cityId, new VehicleSelectListenerB(this));
    }

    /**
     * flight_arrive_title: 接机 (7), from the airport the flight lands at, at its landing time and
     * the delay chosen.
     */
    public final void refreshDelayList() {
        // Already 接机: nothing is cleared. Otherwise the steps match initOrderView, except that the
        // current cityInfo and downCityInfo are kept and VehicleSelectListenerA receives the car
        // type.
        if (SERVICE_PICKUP.equals(orderInfos.server.type)) {
            return;
        }
        orderInfos.server.type = SERVICE_PICKUP;
        resetSelection();
        orderInfos.useCarTime = null;
        if (isViewAttached()) {
            getView().clearForm();
            getView().showUpAddress(orderInfos.cityInfo.showCityName, startAirport.name);
            getView().showDownAddress(orderInfos.downCityInfo.showCityName, orderInfos.downLocation.name);
        }
        showVehicleList(orderInfos.cityInfo.cityId, new VehicleSelectListenerA(this));
    }

    /**
     * The order from or to the airport: its code, the flight (接机: landing day, delay, flight
     * number) and the airport as the end it is.
     */
    @Override
    protected final CreateOrderData buildOrderData(CreateOrderData orderData) {
        // serviceType and flt both carry the type string, 7 or 8.
        orderData.serviceType = orderInfos.server.type;
        orderData.flt = orderInfos.server.type;
        if (SERVICE_PICKUP.equals(orderInfos.server.type)) {
            orderData.startpoint = startAirport.name;
            orderData.startPositionDetail = startAirport.name;
            orderData.startlatitude = startAirport.lat;
            orderData.startlongitude = startAirport.lng;
            orderData.startPOIId = startAirport.code;
            orderData.startAirCode = startAirport.code;
            orderData.airCode = flightInfo.flightNum;
            orderData.flightDate = flightInfo.arrDate;
            orderData.flyDate = flightInfo.depDate;
            orderData.flightDelayTime = orderInfos.flightDelayTime;
            // startCityName takes the flight's departure city name, while the start coordinates
            // are those of the landing airport.
            orderData.startCityName = flightInfo.depCityName;
        } else {
            // 送机 sends the airport's city id from type8DownCity; the 接机 branch sets no endCityId
            // here.
            orderData.endCityId = orderInfos.type8DownCity.cityId;
            orderData.endPoint = endAirport.name;
            orderData.endPositionDetail = endAirport.name;
            orderData.endlatitude = endAirport.lat;
            orderData.endlongitude = endAirport.lng;
            orderData.endPOIId = endAirport.code;
            orderData.airCode = flightInfo.flightNum;
        }
        return orderData;
    }

    /**
     * coupon_option_layout: the coupons.
     */
    @Override
    public final void onPayStart() {
        showCoupons();
    }

    /**
     * 接机: the landing airport to the drop-off, from landing plus the delay; 送机: the pick-up
     * to the airport at the time chosen. Without a flight (接机) or a time (送机) there is no
     * price yet.
     */
    @Override
    protected final OrderBasePresenter.PrePriceParams createPriceParams() {
        if (orderInfos.useCarTime == null) {
            return null;
        }
        // tripPriceParams fills the common fields, and the airport end is then written over them.
        OrderBasePresenter.PrePriceParams params = tripPriceParams();
        if (SERVICE_PICKUP.equals(orderInfos.server.type)) {
            params.startName = startAirport.name;
            params.startAddress = startAirport.name;
            params.startLatitude = startAirport.lat;
            params.startLongitude = startAirport.lng;
            params.airCode = startAirport.code;
            params.flightNo = flightInfo.flightNum;
        } else {
            params.endName = endAirport.name;
            params.endAddress = endAirport.name;
            params.endLatitude = endAirport.lat;
            params.endLongitude = endAirport.lng;
            // The drop-off city code comes from city_en of the 送机 drop-off city.
            params.endCityCode = orderInfos.type8DownCity.city_en;
            params.airCode = endAirport.code;
        }
        return params;
    }

    /**
     * The flight found (FlightSearchActivity) and the airport chosen (SelectAirportActivity)
     * answer here; the other pickers as in any order.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FLIGHT) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            FlightCityInfo info = (FlightCityInfo) data.getSerializableExtra("flight_info");
            // Stored before the city check, so buildOrderData reads this flight whichever path
            // follows.
            flightInfo = info;
            if (!info.arrCityId.equals(orderInfos.cityInfo.cityId)) {
                // Landing in another city: its car types first.
                showVehicleList(info.arrCityId, new VehicleEntryCallback(this, info.arrCityName, info));
                return;
            }
            // The order matters: applyFlightInfo sets flightDelayTime from the config, then
            // applyFlightDelay adds it to the landing time.
            applyFlightInfo(this, info);
            applyFlightDelay(this);
            if (isViewAttached()) {
                getView().setPickupDate(orderInfos.useCarTime);
            }
            refreshPrice();
        } else if (requestCode == REQUEST_AIRPORT) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            // selectAirport decides, by service type and city, whether the airport applies now or
            // the car types must reload first.
            selectAirport(this, (AirportInfo) data.getSerializableExtra("AirportInfo"), (BaseCityInfo) data.getSerializableExtra("city"));
        } else {
            if (requestCode == REQUEST_UP_ADDRESS && resultCode == Activity.RESULT_OK && data != null
                    && data.getSerializableExtra("city_info") != null) {
                // The 送机 pick-up city is recorded here before the base class handles the address
                // result.
                orderInfos.type8UpCity = (BaseCityInfo) data.getSerializableExtra("city_info");
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * order_passenger_layout: the passenger form.
     */
    @Override
    public final void onPriceChanged() {
        showPassengerPicker(new OrderResultCallback(this));
    }

    /**
     * flight_number_layout: 接机 looks up the flight by number and date; 送机 chooses the
     * airport.
     */
    public final void showAirportPicker() {
        if (SERVICE_PICKUP.equals(orderInfos.server.type)) {
            Intent intent = new Intent(mContext, FlightSearchActivity.class);
            // With no time chosen yet, the flight search starts from the current moment.
            intent.putExtra("use_time", orderInfos.useCarTime != null ? orderInfos.useCarTime : new Date());
            intent.putExtra("select_city", orderInfos.cityInfo);
            ((Activity) mContext).startActivityForResult(intent, REQUEST_FLIGHT);
        } else {
            openAirportList(false);
        }
    }

    /**
     * flight_delete: the flight found is dropped, and with it the time and price it gave.
     */
    public final void showTimePicker() {
        // The flight and the time are cleared; the pick-up name is blanked because it came from
        // the flight's terminal.
        resetSelection();
        orderInfos.useCarTime = null;
        if (isViewAttached()) {
            getView().showUpAddress(orderInfos.cityInfo.showCityName, "");
        }
        updateButtons();
    }

    /**
     * The airports of the city (SelectAirportActivity) to choose the pick-up (isStart) or the
     * drop-off from.
     */
    private void openAirportList(boolean isStart) {
        // isStart picks the 接机 pick-up side (cityInfo, startAirport) or the 送机 drop-off side
        // (type8DownCity, endAirport). The choice comes back under REQUEST_AIRPORT.
        BaseCityInfo city = isStart ? orderInfos.cityInfo : orderInfos.type8DownCity;
        Intent intent = new Intent(mContext, SelectAirportActivity.class);
        intent.putExtra("title", mContext.getString(isStart ? R.string.select_start_title_cn : R.string.select_end_title_cn));
        intent.putExtra("cityInfo", city);
        intent.putExtra("AirportInfo", isStart ? startAirport : endAirport);
        intent.putExtra("isStart", isStart);
        intent.putExtra("cityListType", 251);
        ((Activity) mContext).startActivityForResult(intent, REQUEST_AIRPORT);
    }

    private static AirportInfo findAirport(StationInfo stationInfo, BaseCityInfo start) {
        AirportInfo airport = new AirportInfo();
        // City fields come from the city passed in; code, terminal, name and coordinates come from
        // the station.
        airport.cityId = start.cityId;
        airport.cityName = start.city_name;
        airport.cityPy = start.city_en;
        airport.code = stationInfo.code;
        airport.lat = stationInfo.latitude;
        airport.lng = stationInfo.longitude;
        airport.name = stationInfo.name;
        airport.terminalCode = stationInfo.terminalCode;
        return airport;
    }

    /**
     * change_boarding_location: 接机 changes the terminal, 送机 the place to be picked up at.
     */
    @Override
    public final void onPayResult() {
        if (SERVICE_PICKUP.equals(orderInfos.server.type)) {
            openAirportList(true);
        } else {
            showAddressPicker(true);
        }
    }

    /**
     * dropoff_location_layout: 接机 chooses where to go, 送机 the airport.
     */
    @Override
    public final void onCouponChanged() {
        if (SERVICE_PICKUP.equals(orderInfos.server.type)) {
            showAddressPicker(false);
        } else {
            openAirportList(false);
        }
    }

    /**
     * company_option_layout: the enterprise options.
     */
    @Override
    public final void onInsuranceChanged() {
        showCompanyOptions();
    }

    /**
     * price_detail: the fee details.
     */
    @Override
    public final void onCityChanged() {
        showFeeDetail();
    }

    /**
     * No flight chosen any more: its airport and the price it gave go.
     */
    private void resetSelection() {
        // A fresh empty FlightCityInfo, so the view shows no flight.
        flightInfo = new FlightCityInfo();
        resetOrderState();
        if (isViewAttached()) {
            getView().showFlightInfo(flightInfo);
        }
    }

    /**
     * The drop-off was cleared (the flight lands in another city): the form asks for one again.
     */
    final void refreshDownAddress() {
        if (isViewAttached()) {
            getView().showDownAddress(orderInfos.downCityInfo.showCityName, "");
        }
        updateButtons();
    }

    /** 接机, 送机. */
    public static final String SERVICE_PICKUP = "7";
    public static final String SERVICE_SEND = "8";

    /** Request codes of the flight search and the airport list. */
    public static final int REQUEST_FLIGHT = 10356;
    public static final int REQUEST_AIRPORT = 10357;

    private void fade() {
    }
}
