/*
 * Contract between the order-creation screen and whatever drives it. The caller pushes in date and
 * time ranges, the car type adapter, flight, coupon, price and discount data, addresses, and
 * on/off flags for each section of the form. It also reads back the view's own state: order
 * validity, agreement, insurance and invoice checkboxes, and whether a submit is in progress.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.pilot.mode.FlightCityInfo;
import com.ixratia.ucar.pilot.mode.OrderCreateInfos;
import com.lorvalix.base.mode.MyUserCouponsEntry;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.base.mode.PreFeeEntry;
import com.lorvalix.order.widget.UcarExpandableListView;

import java.util.ArrayList;
import java.util.Date;

public interface CarOrderView<P> extends MvpView {
    /**
     * 设置时间控件的默认时间范围
     */
    void setDateRange(String fromDate, String endDate);

    /**
     * 设置选择航班对应的日期范围
     */
    void setFlightDateRange(String minDate, String maxDate);

    /**
     * 设置车型适配器
     */
    void setCarTypeAdapter(CarTypeAdapter adapter);

    /**
     * 显示航班
     */
    void showFlightCity(FlightCityInfo info);

    /**
     * 显示优惠券
     */
    void showCoupons(MyUserCouponsEntry entry);

    /**
     * 判断订单信息是否符合要求
     */
    boolean checkOrderInfo(OrderCreateInfos orderCreateInfos);

    /**
     * 设置是否显示发票抬头
     */
    void setNeedInvoice(boolean userNeed);

    /**
     * 设置是否显示保险模块
     */
    void setNeedInsurance(boolean need);

    /**
     * Pickup and return sections are switched on and off by separate flags.
     */
    void setNeedPickup(boolean need);

    void setNeedReturn(boolean need);

    /**
     * 显示具体费用详情
     */
    void setShowPriceDetail(boolean includeActivity);

    void setShowCoupon(boolean isSaleOrder);

    /**
     * 设置是否显示乘车人信息模块
     */
    void setShowPassenger(boolean showPassenger);

    /**
     * 设置是否显示保险模块
     */
    void setShowInsurance(boolean b);

    void setShowDriverInfo(boolean b);

    void setShowTips(boolean b);

    void setShowFlight(boolean isSaleOrder);

    void setShowRefund(boolean isSaleOrder);

    void setShowContact(boolean show);

    void setShowAgreement(boolean show);

    void setShowRules(boolean show);

    /**
     * 提交订单
     */
    void setSubmitClickListener(View.OnClickListener submitClickListener);

    /**
     * 添加乘车人到订单列表
     */
    void addPassenger(PassengerEntry passengerEntry);

    /**
     * 成人数量
     */
    void setPassengerCount(int passCount);

    /**
     * 儿童数量
     */
    void setChildCount(int childCount);

    /**
     * Two flags: whether loading is shown, and whether the change is animated.
     */
    void setLoadingState(boolean isLoading, boolean animate);

    void setStartCity(String startCity);

    void setEndCity(String endCity);

    void setStartTime(String startTime);

    void setEndTime(String endTime);

    void setCarTypeName(String carTypeName);

    void setPriceText(String priceText);

    /**
     * 设置优惠显示
     */
    void setCouponText(String couponDesc);

    void setNote(String note);

    /**
     * Takes a Date, unlike the text-based time setters next to it.
     */
    void setPickupDate(Date date);

    /**
     * Lets the caller ask the view whether a submit is already under way.
     */
    boolean isSubmitting();

    void showProgress();

    void hideProgress();

    void clearForm();

    /**
     * Hands out the list widget itself, not a copy of its data.
     */
    UcarExpandableListView getExpandableList();

    void refreshList();

    /**
     * Answered from the view's checkbox state, so the caller keeps no copy of its own.
     */
    boolean isAgreementChecked();

    boolean isInsuranceChecked();

    /**
     * Takes the activity discount items of a pre-fee entry for display.
     */
    void showActivityDiscounts(ArrayList<PreFeeEntry.ActivityDisountItem> activityDisounts);

    void setPricePanelVisible(boolean visible);

    /**
     * 设置返程日期范围
     */
    void setReturnDateRange(String start, String end);

    /**
     * 可选用车时间段
     */
    void setTimeRange(String startTime, String endTime);

    void setTipText(String tipText);

    void setRefundText(String text);

    /**
     * Like the agreement and insurance queries, read from the view's own checkbox.
     */
    boolean isInvoiceChecked();

    /**
     * 上车城市和地点
     */
    void showUpAddress(String cityName, String addressName);

    /**
     * 下车城市和地点
     */
    void showDownAddress(String cityName, String addressName);

    void setSubmitEnabled(boolean enabled);

    /**
     * 显示或隐藏预估价
     */
    void setEstimateVisible(boolean visible);

    /**
     * 显示航班信息
     */
    void showFlightInfo(FlightCityInfo info);

    void showFlightProgress(boolean show);

    /**
     * 航班落地后的等待时间(分钟)
     */
    void showDelayTime(String delayTime);

    /**
     * 付款账户
     */
    void setPayerLayoutVisible(boolean visible);

    /**
     * The payer's arrow and name are set apart from the payer layout's visibility.
     */
    void setPayerArrowVisible(boolean visible);

    void setPayerName(String payerName);

    /**
     * 企业用车选项
     */
    void setCompanyViewVisible(boolean visible);

    void setPersonalViewVisible(boolean visible);

}
