/*
 * Holds the home panel's shortcuts and turns a tap on one into an order, a screen or a panel over
 * the map. refreshOrder asks for the list, and CreateOrderCallback fills iconInfos with the
 * answer. getDisplayIconInfos filters that list for the view, and selectIcon indexes into the
 * filtered copy. A saved shortcut is ordered through createOrder, which keeps one asyncToken
 * across resends until WaitResultTokenListener sets isFirstRequest again. CreateOrderSendCallback
 * and CreateOrderDialogListener handle the answer and the resend after a duplicate, and reset
 * clears the ordering state before asking for the list again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.login.LoginActivity;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.orderdata.CreateOrderData;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.CustomIconInfo;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.biz.mine.trip.mode.CustomIconQueryRequest;
import com.lorvalix.homepage.activity.CustomIconActivity;
import com.lorvalix.homepage.activity.PartyCarActivity;
import com.lorvalix.order.activity.BookCarActivity;
import com.lorvalix.order.activity.FlightActivity;
import com.lorvalix.order.fragment.CustomizedFragment;
import com.lorvalix.order.fragment.ExpressFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CreateOrderPresenter<V extends CustomIconView> extends BasePresenter<V> {
    public boolean firstLocate;
    /**
     * The full list from the last answer, with hidden shortcuts included; the view only ever gets
     * the filtered copy from getDisplayIconInfos.
     */
    ArrayList<CustomIconInfo> iconInfos;
    /** The first city located on the home map; the shortcuts are asked for in it. */
    public BaseCityInfo firstCityInfo;
    /** The city picked for a service (by its service type: 7, 13, 14), where its orders start. */
    private final HashMap<Integer, BaseCityInfo> serviceCities = new HashMap<>();
    /**
     * The shortcut last passed to createOrder or picked for preview; the duplicate dialog resends
     * it, and reset clears it.
     */
    CustomIconInfo iconInfo;
    /**
     * Token for the asynchronous order request. It is made once while isFirstRequest is true and
     * then reused, so a resend after the duplicate dialog carries the same token.
     */
    private String asyncToken;
    /**
     * Unboxed in createOrder, so it must not be null; every assignment shown gives it true or
     * false.
     */
    Boolean isFirstRequest;

    static {
        ELibrary.getLibrary().i1("MTAyOQ==");
    }

    // Builds an order from the icon's stored trip, sends it and logs the order attributes
    static void createOrder(CreateOrderPresenter presenter, CustomIconInfo info, boolean checkDuplicate) {
        // Kept so that CreateOrderDialogListener can resend this same shortcut when the server
        // reports a duplicate.
        presenter.iconInfo = info;
        WaitResultViewModel model = new WaitResultViewModel(presenter.mContext);
        model.showLoading = false;
        CreateOrderData data = new CreateOrderData();
        data.driver_message = info.sdriverMessage;
        // Shortcut orders go as service type 14, the same code selectIcon uses for the "1"
        // shortcut.
        data.serviceType = "14";
        data.isRidingSMS = info.sisPassengerSms;
        data.riding = info.spassengerName;
        // Every '+' is stripped from the stored mobile, so "+86123" is sent as "86123".
        data.ridingTel = info.spassengerMobile.replace("+", "");
        // A null or empty stored country code falls back to "86".
        if (TextUtils.isEmpty(info.spassengerCountryCode)) {
            data.countryCode = "86";
        } else {
            data.countryCode = info.spassengerCountryCode;
        }
        // With no estimated car type stored, the order asks for car type "2".
        data.carTypeId = TextUtils.isEmpty(info.sestimateCarType) ? "2" : info.sestimateCarType;
        // The order time comes from the server's clock rather than the device's, in 24-hour
        // year-month-day hours:minutes:seconds form.
        data.orderTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(PilotApp.getServerTime().getTime());
        data.estimateDistance = info.distance;
        data.startCityId = info.sstartCityId;
        data.startlatitude = info.sestimateBoardLat;
        data.startlongitude = info.sestimateBoardLon;
        data.startpoint = info.sestimateBoardPosition;
        data.startPositionDetail = info.sestimateBoardPositionDetail;
        data.endCityId = info.sendCityId;
        data.endlatitude = info.sestimateOffLat;
        data.endlongitude = info.sestimateOffLon;
        data.endPoint = info.sendPosition;
        data.endPositionDetail = info.sendPositionDetail;
        data.speedyOrderType = info.stype;
        // The speedy order id depends on the shortcut type: "4" takes the marketing id, "5" the
        // speedy id, and any other type leaves it unset.
        if ("4".equals(info.stype)) {
            data.speedyOrderId = info.smarketingId;
        } else if ("5".equals(info.stype)) {
            data.speedyOrderId = info.speedyId;
        }
        // True on a direct tap; false when the user chose in the duplicate dialog to order anyway.
        data.checkDuplicate = checkDuplicate;
        // Only the first attempt makes a token. Later sends reuse asyncToken until
        // WaitResultTokenListener reports it valid and sets isFirstRequest back to true.
        if (presenter.isFirstRequest) {
            presenter.asyncToken = model.createAsyncToken(System.currentTimeMillis(), data);
            presenter.isFirstRequest = false;
        }
        model.setAsyncToken(presenter.asyncToken);
        model.setAsyncTokenListener(new WaitResultTokenListener(presenter));
        // The answer goes to CreateOrderSendCallback, which opens dispatch, shows the duplicate
        // dialog or shows a toast.
        model.sendRequestCreateOrder(new CreateOrderSendCallback(presenter, model, data), data);
        // The event attributes are copied from the data just sent and are logged before any answer
        // arrives, whatever that answer turns out to be.
        Map map = new HashMap<>();
        map.put("upCityId", data.startCityId);
        map.put("downCityId", data.endCityId);
        map.put("upCityCode", data.startCityCode);
        map.put("downCityCode", data.endCityCode);
        map.put("upLat", data.startlatitude);
        map.put("upLon", data.startlongitude);
        map.put("downLat", data.endlatitude);
        map.put("downLon", data.endlongitude);
        map.put("downName", data.endPoint);
        map.put("downDetail", data.endPositionDetail);
        map.put("upName", data.startpoint);
        map.put("upDetail", data.startPositionDetail);
        map.put("isLBS", String.valueOf(MapEngineUtils.engineCode(SZZCMapLBSService.engineType())));
        map.put("startRecIndex", "" + data.startRecIndex);
        map.put("startPOIId", data.startPOIId);
        map.put("endPOIId", data.endPOIId);
        // The location attributes come from the app's current city, not from the shortcut; with no
        // current city they are left out.
        BaseCityInfo city = PilotApp.getCurrentApp().cityInfo;
        if (city != null) {
            map.put("upDistrict", city.district);
            // buildLocation leaves lat and lng null for a city at 0,0, so the two checks below
            // drop them.
            NormalLocation location = presenter.buildLocation(city);
            if (!TextUtils.isEmpty(location.lat)) {
                map.put("Locationlat", location.lat);
            }
            if (!TextUtils.isEmpty(location.lng)) {
                map.put("Locationlon", location.lng);
            }
            map.put("LocationCount", "" + location.subPoiSize);
            // uptype is logged only when the shortcut's sisGps is "1".
            if (info.sisGps.equals("1")) {
                map.put("uptype", city.typeDes);
            }
        }
        map.put("orderType", "H_dzsy_tjdd");
        map.put("speedyId", info.speedyId);
        ClientMonitor.logEvent(presenter.mContext, "CreateOrder", "attributes", map);
    }

    public CreateOrderPresenter(Context context) {
        super(context);
        this.firstLocate = true;
        this.iconInfos = new ArrayList<>();
        // An empty token with isFirstRequest true makes the first createOrder build a fresh token.
        this.asyncToken = "";
        this.isFirstRequest = Boolean.valueOf(true);
    }

    public final List<CustomIconInfo> getIconInfos() {
        return iconInfos;
    }

    /** The shortcuts the home panel shows: the ones not set hidden. */
    final List<CustomIconInfo> getDisplayIconInfos() {
        // A new list is built on every call. Positions given to selectIcon refer to this filtered
        // list, not to iconInfos.
        List<CustomIconInfo> shown = new ArrayList<>();
        for (CustomIconInfo info : iconInfos) {
            if (!CustomIconInfo.NON_DISPLAY.equals(info.sisDisplay)) {
                shown.add(info);
            }
        }
        return shown;
    }

    public final void addIconInfo(CustomIconInfo customIconInfo) {
        // A hidden shortcut is stored but not drawn.
        iconInfos.add(customIconInfo);
        if (isViewAttached()) {
            getView().showCustomIcons(getDisplayIconInfos());
        }
    }

    public final void removeIconInfo(CustomIconInfo customIconInfo) {
        // Removal goes by equals; removing a shortcut that is not in the list changes nothing but
        // still redraws.
        iconInfos.remove(customIconInfo);
        if (isViewAttached()) {
            getView().showCustomIcons(getDisplayIconInfos());
        }
    }

    /** The city's point as a location, with no coordinates when the city has none. */
    private NormalLocation buildLocation(BaseCityInfo baseCityInfo) {
        NormalLocation location = new NormalLocation();
        location.cityId = baseCityInfo.cityId;
        location.city = baseCityInfo.city_name;
        location.name = baseCityInfo.poi_name;
        location.address = baseCityInfo.poi_address;
        location.district = baseCityInfo.district;
        location.poiId = baseCityInfo.poiId;
        location.typeDes = baseCityInfo.typeDes;
        // Both coordinates are left out only when both are 0; a single non-zero value is enough to
        // set both.
        if (baseCityInfo.city_lat != 0 || baseCityInfo.city_lng != 0) {
            location.lat = String.valueOf(baseCityInfo.city_lat);
            location.lng = String.valueOf(baseCityInfo.city_lng);
        }
        return location;
    }

    /**
     * Forgets the shortcut being ordered and its token (the user is no longer signed in), and asks
     * again for the shortcuts, which are then the built-in services only.
     */
    public final void reset() {
        iconInfo = null;
        // An empty token together with isFirstRequest true makes the next order start with a fresh
        // token.
        asyncToken = "";
        isFirstRequest = Boolean.valueOf(true);
        refreshOrder();
    }

    /** Asks for the home panel's shortcuts in the first located city. */
    public final void refreshOrder() {
        CustomServiceQueryRequest request = new CustomServiceQueryRequest(mContext);
        // A quiet refresh: no loading dialog and no toast.
        request.showLoading = false;
        request.showToast = false;
        CustomIconQueryRequest query = new CustomIconQueryRequest();
        query.isHomePage = CustomIconQueryRequest.HOME_REQUEST;
        // The first located city wins over the app's current one. With neither, or with no city
        // id, the query goes without a city.
        BaseCityInfo city = firstCityInfo != null ? firstCityInfo : PilotApp.getCurrentApp().cityInfo;
        if (city != null && city.cityId != null) {
            query.cityId = city.cityId;
        }
        request.queryCustomIcons(query);
        // The callback holds this request and reads its selectedIconList when the answer comes.
        request.sendRequest(new CreateOrderCallback(this, request));
    }

    /**
     * A tap on the shortcut at position: the add button opens a new shortcut, a built-in service
     * opens its order screen or panel, and a saved shortcut is ordered at once, or shown first on
     * the customised panel when it asks to be previewed. Ordering needs a signed-in user.
     */
    public final void selectIcon(int position) {
        List<CustomIconInfo> shown = getDisplayIconInfos();
        // A position outside the shown list does nothing.
        if (position < 0 || position >= shown.size()) {
            return;
        }
        CustomIconInfo info = shown.get(position);
        // Any tap except the add button needs a signed-in user. Otherwise the login screen opens
        // for result code 10010, but only when the context is an activity.
        if (!PilotApp.isLoggedIn() && !CustomIconInfo.ADD.equals(info.stype)) {
            if (mContext instanceof Activity) {
                ((Activity) mContext).startActivityForResult(new Intent(mContext, LoginActivity.class), 10010);
            }
            return;
        }
        BaseCityInfo city = PilotApp.getCurrentApp().cityInfo;
        Intent intent;
        if (CustomIconInfo.ADD.equals(info.stype)) {
            intent = new Intent(mContext, CustomIconActivity.class);
            // A new shortcut goes as type "0" and is saved as the user's own ("5").
            CustomIconInfo blank = new CustomIconInfo();
            blank.stype = CustomIconInfo.ADD;
            intent.putExtra("icon_info", blank);
            intent.putExtra("city_info", city);
            // An empty string when no city has been located first.
            intent.putExtra("firstCityId", firstCityInfo != null ? firstCityInfo.cityId : "");
        } else if (CustomIconInfo.PARTY.equals(info.stype)) {
            intent = new Intent(mContext, PartyCarActivity.class);
            intent.putExtra("city_info", city);
        } else if ("1".equals(info.stype) || CustomIconInfo.BOOK_CAR.equals(info.stype) || CustomIconInfo.FLIGHT.equals(info.stype)) {
            // At once ("1") is service type 14, on the express panel over the map; booking ("2")
            // 13 and the airport ("3") 7 have their own screens.
            int serviceType = "1".equals(info.stype) ? 14 : CustomIconInfo.BOOK_CAR.equals(info.stype) ? 13 : 7;
            // A city set through setCity for this service type wins over the current city.
            BaseCityInfo serviceCity = serviceCities.containsKey(serviceType) ? serviceCities.get(serviceType) : city;
            CreateOrderInformation information = buildOrderInformation(serviceType);
            // With no city at all, the order screen opens without a start location.
            if (serviceCity != null) {
                information.setStartLocation(serviceCity);
            }
            // The express panel is shown as a fragment and the method returns, so no intent is
            // started for type 14.
            if (serviceType == 14) {
                Bundle args = new Bundle();
                args.putSerializable("information", information);
                args.putSerializable("city_info", serviceCity);
                ((BaseActivity) mContext).showFragment(-1, ExpressFragment.class, args, null);
                return;
            }
            // Type 7 opens the flight screen and 13 the booking screen.
            intent = new Intent(mContext, serviceType == 7 ? FlightActivity.class : BookCarActivity.class);
            intent.putExtra("information", information);
            intent.putExtra("city_info", serviceCity);
        } else if (CustomIconInfo.PREVIEW_ORDER.equals(info.sisPre)) {
            // A shortcut to preview fills the customised panel over the map with its trip.
            iconInfo = info;
            // A preview uses service type 14 with the shortcut's own start and end, not the
            // current city.
            CreateOrderInformation information = buildOrderInformation(14);
            information.setStartLocation(place(info.sstartCityId, info.sestimateBoardPosition,
                    info.sestimateBoardPositionDetail, info.sestimateBoardLat, info.sestimateBoardLon));
            information.setEndLocation(place(info.sendCityId, info.sendPosition, info.sendPositionDetail,
                    info.sestimateOffLat, info.sestimateOffLon));
            Bundle args = new Bundle();
            args.putSerializable("information", information);
            args.putSerializable("city_info", city);
            // A passenger is preselected only when the shortcut has a mobile number.
            if (!TextUtils.isEmpty(info.spassengerMobile)) {
                PassengerEntry passenger = new PassengerEntry();
                passenger.name = info.spassengerName;
                passenger.phone = info.spassengerMobile;
                passenger.countryCode = info.spassengerCountryCode;
                args.putSerializable("select_passenger", passenger);
            }
            ((BaseActivity) mContext).showFragment(-1, CustomizedFragment.class, args, null);
            return;
        } else {
            // Any other shortcut is ordered at once with the duplicate check on; a duplicate
            // brings up the dialog from CreateOrderSendCallback.
            createOrder(this, info, true);
            return;
        }
        // Only the add, party, booking and airport branches reach this line; every other branch
        // returns before it.
        mContext.startActivity(intent);
    }

    public final void setCity(int index, BaseCityInfo cityInfo) {
        // Keyed by the service type selectIcon looks up (7, 13 or 14); a later call for the same
        // key replaces the earlier city.
        serviceCities.put(index, cityInfo);
    }

    /**
     * Builds a bare location from a shortcut's stored strings; the city name, district and POI
     * fields stay unset.
     */
    private static NormalLocation place(String cityId, String name, String address, String lat, String lng) {
        NormalLocation location = new NormalLocation();
        location.cityId = cityId;
        location.name = name;
        location.address = address;
        location.lat = lat;
        location.lng = lng;
        return location;
    }

    /** An empty order of the given service type. */
    private static CreateOrderInformation buildOrderInformation(int type) {
        // Only serviceType is set; callers add the start and end.
        CreateOrderInformation information = new CreateOrderInformation();
        information.data.serviceType = String.valueOf(type);
        return information;
    }

    private void fade() {}
}
