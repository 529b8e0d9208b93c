package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.orderdata.CreateOrderData;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.CustomIconInfo;
import com.lorvalix.base.mode.NormalLocation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for quick orders from custom icons. One async token is created on the first order and
 * reused for every later one.
 */
public final class CreateOrderPresenter<V extends CustomIconView> extends BasePresenter<V> {
    public boolean isAutoCity;
    ArrayList<CustomIconInfo> iconInfos;
    public BaseCityInfo cityInfo;
    CustomIconInfo iconInfo;
    private String asyncToken;
    Boolean isFirstRequest;

    static {
        ELibrary.getLibrary().i1("MTAyOQ==");
    }

    // Builds an order from the icon's stored trip, sends it and logs the order attributes
    static void createOrder(CreateOrderPresenter presenter, CustomIconInfo info, boolean checkDuplicate) {
        presenter.iconInfo = info;
        WaitResultViewModel model = new WaitResultViewModel(presenter.mContext);
        // The model's loading flag is off for this order.
        model.showLoading = false;
        CreateOrderData data = new CreateOrderData();
        data.driver_message = info.sdriverMessage;
        // Every order built here uses service type "14".
        data.serviceType = "14";
        data.isRidingSMS = info.sisPassengerSms;
        data.riding = info.spassengerName;
        // Plus signs are removed, e.g. "+123" becomes "123". A null mobile throws here.
        data.ridingTel = info.spassengerMobile.replace("+", "");
        // A null or empty country code falls back to "86".
        if (TextUtils.isEmpty(info.spassengerCountryCode)) {
            data.countryCode = "86";
        } else {
            data.countryCode = info.spassengerCountryCode;
        }
        // A null or empty estimated car type falls back to "2".
        data.carTypeId = TextUtils.isEmpty(info.sestimateCarType) ? "2" : info.sestimateCarType;
        // The time comes from the app calendar and is formatted as year-month-day with 24-hour
        // time in the default locale.
        data.orderTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(PilotApp.getCalendar().getTime());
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
        // Only types "4" and "5" set speedyOrderId, from the marketing id and the speedy id. Other
        // types leave it unset.
        if ("4".equals(info.stype)) {
            data.speedyOrderId = info.smarketingId;
        } else if ("5".equals(info.stype)) {
            data.speedyOrderId = info.speedyId;
        }
        data.checkDuplicate = checkDuplicate;
        // isFirstRequest is a Boolean, so a null value would throw on unboxing. The token is built
        // from the first order's time and data. Later orders, including a resend with
        // checkDuplicate changed, reuse that token.
        if (presenter.isFirstRequest) {
            presenter.asyncToken = model.createAsyncToken(System.currentTimeMillis(), data);
            presenter.isFirstRequest = false;
        }
        model.setAsyncToken(presenter.asyncToken);
        model.setAsyncTokenListener(new WaitResultTokenListener(presenter));
        model.sendRequestCreateOrder(new CreateOrderSendCallback(presenter, model, data), data);
        // Logging runs straight after the send call and does not depend on its result.
        Map map = new HashMap<>();
        map.put("upCityId", data.startCityId);
        map.put("downCityId", data.endCityId);
        // City codes, the rec index and the POI ids are not filled in this method, so they log
        // CreateOrderData's initial values.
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
        map.put("isLBS", String.valueOf(LbsUtils.isLbsEnabled(SZZCMapLBSService.getInstance())));
        // Concatenation turns the index into text, e.g. 0 becomes "0".
        map.put("startRecIndex", "" + data.startRecIndex);
        map.put("startPOIId", data.startPOIId);
        map.put("endPOIId", data.endPOIId);
        // Location attributes are added only when the app has a location city.
        BaseCityInfo city = PilotApp.getCurrentApp().locationCity;
        if (city != null) {
            map.put("upDistrict", city.district);
            NormalLocation location = presenter.buildLocation(city);
            if (!TextUtils.isEmpty(location.lat)) {
                map.put("Locationlat", location.lat);
            }
            if (!TextUtils.isEmpty(location.lng)) {
                map.put("Locationlon", location.lng);
            }
            map.put("LocationCount", "" + location.subPoiSize);
            // Calling equals on sisGps means a null value throws. Only "1" adds the city's type
            // description.
            if (info.sisGps.equals("1")) {
                map.put("uptype", city.typeDes);
            }
        }
        map.put("orderType", "H_dzsy_tjdd");
        map.put("speedyId", info.speedyId);
        ClientMonitor.logEventAttributes(presenter.mContext, "CreateOrder", "attributes", map);
    }

    public CreateOrderPresenter(Context context) {
        super(context);
        this.isAutoCity = true;
        this.iconInfos = new ArrayList<>();
        // Stays empty until the first order creates a token.
        this.asyncToken = "";
        // Stays true until createOrder has built the token.
        this.isFirstRequest = Boolean.valueOf(true);
    }

    public final List<CustomIconInfo> getIconInfos() {
        return null;
    }

    final List<CustomIconInfo> getDisplayIconInfos() {
        return null;
    }

    public final void addIconInfo(CustomIconInfo customIconInfo) {}

    public final void removeIconInfo(CustomIconInfo customIconInfo) {}

    private NormalLocation buildLocation(BaseCityInfo baseCityInfo) {
        return null;
    }

    public final void reset() {}

    public final void refreshOrder() {}

    public final void selectIcon(int position) {}

    public final void setCity(int index, BaseCityInfo cityInfo) {}

    private static CreateOrderInformation buildOrderInformation(int type) {
        return null;
    }

    private void fade() {}
}
