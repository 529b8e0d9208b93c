package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.ucar.fragment.FlightDelayTime;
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

/**
 * Airport order presenter. Its static helpers take the presenter as a parameter and change its
 * orderData and airport fields directly.
 */
public final class AirportCityPresenter<V extends CarOrderView> extends OrderBasePresenter<V> {
    AirportInfo startAirport = new AirportInfo();
    AirportInfo endAirport = new AirportInfo();
    protected FlightCityInfo flightInfo = new FlightCityInfo();
    /**
     * Position of the current flightDelayTime in FlightDelayTime.getList(). It stays unchanged
     * when no entry matches.
     */
    public int delayIndex = 0;

    static {
        ELibrary.getLibrary().i1("MTE1MQ==");
    }

    // Use-car time = flight arrival time plus the selected delay in minutes.
    static void applyFlightDelay(AirportCityPresenter presenter) {
        // The arrival time must read like "yyyy-MM-dd HH:mm" and is parsed in the default time
        // zone. If parsing fails, the old useCarTime is kept and the delay is added to that
        // instead.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date useCarTime = presenter.orderData.useCarTime;
        try {
            useCarTime = format.parse(presenter.flightInfo.arrDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar instance = Calendar.getInstance();
        instance.setTime(useCarTime);
        // The delay is minutes as a decimal string. A non-numeric value throws
        // NumberFormatException, which is not caught. Calendar carries into the date, so an
        // arrival at 23:40 with "30" gives 00:10 the next day.
        instance.add(Calendar.MINUTE, Integer.parseInt(presenter.orderData.flightDelayTime));
        presenter.orderData.useCarTime = instance.getTime();
    }

    static void selectAirport(AirportCityPresenter presenter, AirportInfo airport, BaseCityInfo info) {
        // Only server types "7" and "8" are handled, and any other type returns without a price
        // request. Type "7" sets startAirport against cityInfo; type "8" sets endAirport against
        // type8DownCity.
        if (presenter.orderData.server.type.equals("7")) {
            if (!info.cityId.equals(presenter.orderData.cityInfo.cityId)) {
                // A different city loads its vehicles first. The return skips requestPrice, and
                // the callback gets the chosen city and airport.
                presenter.loadVehicles(info.cityId, new AirportCityCallbackA(presenter, info, airport));
                return;
            }
            if (presenter.isViewAttached()) {
                // Set before the view update so showUpAddress shows the new airport name.
                presenter.startAirport = airport;
                ((CarOrderView) presenter.getView()).showUpAddress(presenter.orderData.cityInfo.city_name, presenter.startAirport.name);
                ((CarOrderView) presenter.getView()).showDownAddress(presenter.orderData.downCityInfo.city_name, presenter.orderData.downLocation.name);
            }
            // Set again so the airport is recorded even with no view attached.
            presenter.startAirport = airport;
        } else {
            if (!presenter.orderData.server.type.equals("8")) {
                return;
            }
            if (!info.cityId.equals(presenter.orderData.type8DownCity.cityId)) {
                presenter.loadVehicles(info.cityId, new AirportCityCallbackB(presenter, info, airport));
                return;
            }
            if (presenter.isViewAttached()) {
                presenter.endAirport = airport;
                ((CarOrderView) presenter.getView()).showUpAddress(presenter.orderData.type8UpCity.city_name, presenter.orderData.upLocation.name);
                ((CarOrderView) presenter.getView()).showDownAddress(presenter.orderData.type8DownCity.city_name, presenter.endAirport.name);
            }
        }
        // Reached only when the chosen city matches the current one.
        presenter.requestPrice((OrderBasePresenter.ToggleListener) null);
    }

    static void applyFlightInfo(AirportCityPresenter presenter, FlightCityInfo info) {
        // Order state is reset before the arrival city replaces cityInfo.
        presenter.resetOrderState();
        BaseCityInfo cityInfo = new BaseCityInfo();
        cityInfo.city_name = info.arrCityName;
        cityInfo.cityId = info.arrCityId;
        cityInfo.city_en = info.arrCityCode;
        cityInfo.showCityName = info.arrCityName;
        // A null coordinate throws NullPointerException and a malformed one throws
        // NumberFormatException. Either happens after the reset but before cityInfo changes.
        cityInfo.city_lat = Double.parseDouble(info.arrlat);
        cityInfo.city_lng = Double.parseDouble(info.arrlon);
        // Compares against the old city, so this must stay before cityInfo is replaced below. If
        // the city differs, the drop-off city becomes a deep copy and the drop-off location is
        // cleared.
        if (!presenter.orderData.cityInfo.cityId.equals(cityInfo.cityId)) {
            presenter.orderData.downCityInfo = (BaseCityInfo) CloneUtils.deepCopy(cityInfo);
            presenter.orderData.downLocation = new NormalLocation();
            if (presenter.isViewAttached()) {
                ((CarOrderView) presenter.getView()).showDownAddress(presenter.orderData.downCityInfo.showCityName, "");
                ((CarOrderView) presenter.getView()).setEstimateVisible(false);
                ((CarOrderView) presenter.getView()).setSubmitEnabled(false);
            }
            presenter.refreshDownAddress();
        }
        presenter.orderData.cityInfo = cityInfo;
        if (presenter.isViewAttached()) {
            ((CarOrderView) presenter.getView()).showFlightInfo(info);
        }
        AirportInfo airport = new AirportInfo();
        // The terminal name wins over the airport name. When both are empty, name keeps the
        // AirportInfo default.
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
            ((CarOrderView) presenter.getView()).showUpAddress(presenter.orderData.cityInfo.showCityName, presenter.startAirport.name);
        }
        // When defaultDelay is 0, the configured start value is used instead.
        if (ConfigManager.Holder.getInstance().getFlightDelayConfig().defaultDelay == 0) {
            presenter.orderData.flightDelayTime = "" + ConfigManager.Holder.getInstance().getFlightDelayConfig().start;
        } else {
            presenter.orderData.flightDelayTime = "" + ConfigManager.Holder.getInstance().getFlightDelayConfig().defaultDelay;
        }
        ArrayList<Integer> list = FlightDelayTime.getList();
        try {
            // The loop does not stop at a match, so the last equal entry wins. A parse failure is
            // caught and printed, leaving delayIndex as it was.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(Integer.parseInt(presenter.orderData.flightDelayTime))) {
                    presenter.delayIndex = i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (presenter.isViewAttached()) {
            ((CarOrderView) presenter.getView()).showDelayTime(presenter.orderData.flightDelayTime);
            ((CarOrderView) presenter.getView()).showFlightProgress(false);
        }
    }

    public AirportCityPresenter(Context context) {
        super(context);
    }

    @Override
    protected final void initComponents() {
    }

    private static ArrayList<StationInfo> buildCityList(BaseCityInfo start) {
        return null;
    }

    private void showTip2(String msg) {
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
    }

    public final void initOrderView() {
    }

    public final void refreshDelayList() {
    }

    @Override
    protected final CreateOrderData buildOrderData(CreateOrderData orderData) {
        return null;
    }

    @Override
    public final void onPayStart() {
    }

    @Override
    protected final OrderBasePresenter.PrePriceParams createPriceParams() {
        return null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onPriceChanged() {
    }

    public final void showAirportPicker() {
    }

    public final void showTimePicker() {
    }

    private static AirportInfo findAirport(StationInfo stationInfo, BaseCityInfo start) {
        return null;
    }

    @Override
    public final void onPayResult() {
    }

    @Override
    public final void onCouponChanged() {
    }

    @Override
    public final void onInsuranceChanged() {
    }

    @Override
    public final void onCityChanged() {
    }

    private void resetSelection() {
    }

    private void fade() {
    }
}
