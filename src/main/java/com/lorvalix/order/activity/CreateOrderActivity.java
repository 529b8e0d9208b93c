/*
 * Abstract base of the order forms. It inflates create_order_activity, finds the shared rows, and
 * implements the CarOrderView methods through which a presenter redraws the form. Subclasses
 * supply the presenter (getOrderParams), their own views (setupViews) and the redraw that depends
 * on the service (refreshOrderInfo). onCreate runs in a fixed order: find views, restore the
 * presenter from the Intent, attach its payer adapter, then setupViews, presenter.setupLayout and
 * refreshOrderInfo. Flags such as submitting, needInsurance and needInvoice hold state that the
 * view methods set and report back.
 */
package com.lorvalix.order.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.HorizontalListView;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.FlightCityInfo;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.MyUserCouponsEntry;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.base.mode.PreFeeEntry;
import com.lorvalix.order.widget.UcarExpandableListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.AccountExpandableAdapter;
import unnamed.CarOrderView;
import unnamed.CarTypeAdapter;
import unnamed.HtmlTextUtil;
import unnamed.OrderBasePresenter;
import unnamed.OrderClickListener;

/**
 * <ol>
 * <li>下单主界面基类</li>
 * </ol>
 */
public abstract class CreateOrderActivity<P extends OrderBasePresenter>
        extends
        BaseActivity
        implements
        CarOrderView<OrderBasePresenter> {
	static {
	    ELibrary.getLibrary().i1("MjYyMQ==");
	}
	
    /**
     * Called once from onCreate after every shared view is found and the presenter is restored, so
     * subclasses may use the protected fields and the presenter here.
     */
    protected abstract void setupViews();

    /**
     * onCreate, onActivityResult and setPayerName each call this and expect one presenter for the
     * whole life of the form. Both subclasses cache it in a field.
     */
    public abstract P getOrderParams();

    /**
     * Empty by default. onCreate and clearForm call it to redraw whatever depends on the chosen
     * service.
     */
    protected void refreshOrderInfo() {
        

    }

    private ImageView backIcon;
    private TextView titleText;
    private ImageView closeIcon;
    private RelativeLayout headerLayout;
    private TextView subtitleText;
    private RelativeLayout footerLayout;

    private LinearLayout couponLayout;

    private TextView hintText;
    private LinearLayout insuranceLayout;
    private TextView insuranceText;

    protected RelativeLayout flightLayout;

    protected TextView flightText;

    private LinearLayout passengerLayout;

    private TextView passengerNameText;

    private ImageView passengerIcon;

    protected RelativeLayout addressLayout;

    protected RelativeLayout pickupLayout;

    private RelativeLayout priceLayout;

    private TextView priceText;

    private Button submitButton;

    private RelativeLayout dropoffLayout;

    private TextView dropoffText;

    private ImageView arrowIcon;

    private ImageView timeIcon;

    private TextView timeText;

    private TextView dateText;

    UcarExpandableListView expandableList;

    protected HorizontalListView cityList;

    private RelativeLayout cityLayout;

    private TextView cityNameText;

    private RelativeLayout cityInfoLayout;

    protected TextView cityInfoText;

    private TextView cityTipText;

    protected TextView addressText;

    private TextView durationText;

    protected RelativeLayout discountLayout;
    protected TextView discountText;

    protected RelativeLayout remarkLayout;
    protected TextView remarkText;

    private View topDivider;
    private View bottomDivider;
    private RelativeLayout tipLayout;
    private RelativeLayout tipBarLayout;
    private TextView tipText;
    private TextView tipAmountText;
    private TextView tipHintText;
    protected TextView tipLabelText;
    AnimationDrawable _animaition = null;

    /** Whether the order is being sent (between showProgress and hideProgress). */
    protected boolean submitting;
    /**
     * needInsurance, needInvoice, needPickup and needReturn are only stored here.
     * isInsuranceChecked and isInvoiceChecked report the first two back.
     */
    private boolean needInsurance;
    private boolean needInvoice;
    private boolean needPickup;
    private boolean needReturn;
    private boolean agreementChecked = true;

    /**
     * The order the screen is opened for comes as the Bundle extra "order_info" (the
     * presenter's onRestoreState names its keys), or as the extras themselves.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_order_activity);
        headerLayout = (RelativeLayout) findViewById(R.id.order_header_layout);
        backIcon = (ImageView) findViewById(R.id.back);
        titleText = (TextView) findViewById(R.id.order_title);
        subtitleText = (TextView) findViewById(R.id.order_subtitle);
        closeIcon = (ImageView) findViewById(R.id.order_close);
        topDivider = findViewById(R.id.order_top_divider);
        bottomDivider = findViewById(R.id.order_bottom_divider);
        cityLayout = (RelativeLayout) findViewById(R.id.order_city_layout);
        cityNameText = (TextView) findViewById(R.id.order_city_name);
        cityTipText = (TextView) findViewById(R.id.order_city_tip);
        flightLayout = (RelativeLayout) findViewById(R.id.flight_number_layout);
        flightText = (TextView) findViewById(R.id.order_flight_text);
        durationText = (TextView) findViewById(R.id.order_duration_text);
        timeIcon = (ImageView) findViewById(R.id.order_time_icon);
        dateText = (TextView) findViewById(R.id.order_date_text);
        timeText = (TextView) findViewById(R.id.order_time_text);
        addressLayout = (RelativeLayout) findViewById(R.id.order_address_layout);
        pickupLayout = (RelativeLayout) findViewById(R.id.change_boarding_location);
        addressText = (TextView) findViewById(R.id.order_up_text);
        dropoffLayout = (RelativeLayout) findViewById(R.id.dropoff_location_layout);
        dropoffText = (TextView) findViewById(R.id.order_down_text);
        arrowIcon = (ImageView) findViewById(R.id.order_arrow);
        passengerLayout = (LinearLayout) findViewById(R.id.order_passenger_layout);
        passengerIcon = (ImageView) findViewById(R.id.order_passenger_icon);
        passengerNameText = (TextView) findViewById(R.id.order_passenger_name);
        expandableList = (UcarExpandableListView) findViewById(R.id.order_account_list);
        cityList = (HorizontalListView) findViewById(R.id.order_car_types);
        couponLayout = (LinearLayout) findViewById(R.id.coupon_option_layout);
        discountLayout = (RelativeLayout) findViewById(R.id.order_discount_layout);
        discountText = (TextView) findViewById(R.id.order_discount_text);
        insuranceLayout = (LinearLayout) findViewById(R.id.order_insurance_layout);
        insuranceText = (TextView) findViewById(R.id.order_insurance_text);
        remarkLayout = (RelativeLayout) findViewById(R.id.order_remark_layout);
        remarkText = (TextView) findViewById(R.id.order_remark_text);
        cityInfoLayout = (RelativeLayout) findViewById(R.id.order_city_info_layout);
        cityInfoText = (TextView) findViewById(R.id.order_city_info_text);
        tipLayout = (RelativeLayout) findViewById(R.id.order_tip_layout);
        tipBarLayout = (RelativeLayout) findViewById(R.id.order_tip_bar);
        tipLabelText = (TextView) findViewById(R.id.order_tip_label);
        tipText = (TextView) findViewById(R.id.order_tip_text);
        tipAmountText = (TextView) findViewById(R.id.order_tip_amount);
        tipHintText = (TextView) findViewById(R.id.order_tip_hint);
        hintText = (TextView) findViewById(R.id.order_hint_text);
        footerLayout = (RelativeLayout) findViewById(R.id.order_footer_layout);
        priceLayout = (RelativeLayout) findViewById(R.id.order_price_layout);
        priceText = (TextView) findViewById(R.id.order_price_text);
        submitButton = (Button) findViewById(R.id.order_car_button);

        OrderBasePresenter presenter = getOrderParams();
        // An explicit order_info Bundle takes priority. Otherwise all the Intent's extras are
        // handed over, and getExtras returns null when the Intent has none.
        Bundle orderInfo = getIntent().getBundleExtra("order_info");
        presenter.restoreState(orderInfo != null ? orderInfo : getIntent().getExtras());
        // The payer list's adapter belongs to the presenter, which is how setPayerName can edit
        // its group data and refresh it.
        expandableList.setAdapter(presenter.userPicker);
        // The order matters: setupViews needs the views found above and the restored presenter,
        // and refreshOrderInfo runs last, after presenter.setupLayout has laid out the form.
        setupViews();
        presenter.setupLayout();
        refreshOrderInfo();
    }

    /**
     * Gives listener the clicks of the rows every order form has, the car type row and the payer
     * list.
     */
    protected final void bindClicks(OrderClickListener listener) {
        // Every id here must exist in the layout, or findViewById returns null and the loop
        // throws.
        int[] ids = {R.id.back, R.id.change_boarding_time_layout, R.id.change_boarding_location,
                R.id.dropoff_location_layout, R.id.order_passenger_layout, R.id.company_option_layout,
                R.id.coupon_option_layout, R.id.price_detail, R.id.order_loading_text,
                R.id.order_loading_image, R.id.order_car_button};
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener);
        }
        // The car-type strip gets an item listener and the payer list a child listener instead of
        // plain click listeners.
        cityList.setOnItemClickListener(listener);
        expandableList.setOnChildClickListener(listener);
    }

    @Override
    public final void showProgress() {
        // submitting stays true until hideProgress, and the subclasses' isSubmitting returns it.
        submitting = true;
        showLoading(true);
    }

    /**
     * The pickers this form opened answer its presenter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to the presenter after BaseActivity has
        // handled it.
        getOrderParams().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void setPricePanelVisible(boolean isVisible) {
        priceLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setPassengerCount(int passengerCount) {
        // A count of zero or less clears the subtitle, and 3 shows "3人".
        subtitleText.setText(passengerCount > 0 ? passengerCount + "人" : "");
    }

    @Override
    public final void setDateRange(String start, String end) {
        dateText.setHint(start + " - " + end);
    }

    @Override
    public final void setShowPriceDetail(boolean show) {
        findViewById(R.id.price_detail).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setPickupDate(Date date) {
        // A null date, which clearForm passes, clears both the date view and the time view.
        if (date == null) {
            dateText.setText("");
            timeText.setText("");
            return;
        }
        // The date and the time go in separate views: month, day and short weekday in one, 24-hour
        // HH:mm in the other, both formatted in the default locale.
        dateText.setText(new SimpleDateFormat("MM月dd日 E").format(date));
        timeText.setText(new SimpleDateFormat("HH:mm").format(date));
    }

    @Override
    public final void setEndCity(String cityName) {
        cityInfoText.setText(cityName);
    }


    @Override
    public final void setCarTypeAdapter(CarTypeAdapter adapter) {
        cityList.setAdapter(adapter);
    }

    @Override
    public final void setShowCoupon(boolean isShow) {
        couponLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setStartTime(String time) {
        timeText.setText(time);
    }

    @Override
    public final void setEndTime(String time) {
        // This appends to whatever the time view already holds, so it must follow setStartTime.
        // Calling it twice appends twice, so "09:00" becomes "09:00 - 12:00 - 13:00".
        timeText.setText(timeText.getText() + " - " + time);
    }

    @Override
    public final void setCarTypeName(String name) {
        cityTipText.setText(name);
    }

    @Override
    public final void setShowPassenger(boolean isShow) {
        passengerLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setShowInsurance(boolean isShow) {
        insuranceLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setShowDriverInfo(boolean isShow) {
        cityInfoLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setPriceText(String price) {
        // The price string is shown as given, after the rmb_fuhao prefix.
        priceText.setText(getString(R.string.rmb_fuhao) + price);
    }

    @Override
    public final void setSubmitClickListener(View.OnClickListener listener) {
        submitButton.setOnClickListener(listener);
    }

    @Override
    public final void setShowTips(boolean isShow) {
        tipLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    
    @Override
    public final void showActivityDiscounts(ArrayList<PreFeeEntry.ActivityDisountItem> discounts) {
        // Every discount's text is joined with no separator. A null list, an empty list, or a list
        // whose texts are all empty hides the row.
        StringBuilder text = new StringBuilder();
        if (discounts != null) {
            for (PreFeeEntry.ActivityDisountItem item : discounts) {
                text.append(item.text);
            }
        }
        discountText.setText(text);
        discountLayout.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }


    private static int getDiscountValue(ArrayList<PreFeeEntry.ActivityDisountItem> discounts, int activityFlag) {
        
        return 0;
    }



    @Override
    public final void setShowFlight(boolean isShow) {
        flightLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * The coupon chosen; one without an id is none.
     */
    @Override
    public final void showCoupons(MyUserCouponsEntry coupons) {
        // A coupon with an empty cashCouponId shows the R.string.bu_shiyong text, the same as no
        // coupon at all.
        setCouponText(coupons == null || TextUtils.isEmpty(coupons.cashCouponId) ? getString(R.string.bu_shiyong) : coupons.title);
    }

    @Override
    public final void setShowRefund(boolean isShow) {
        remarkLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setReturnDateRange(String start, String end) {
        remarkText.setText(start + " - " + end);
    }

    @Override
    public final void hideProgress() {
        submitting = false;
        showLoading(false);
    }

    @Override
    public final void setShowContact(boolean isShow) {
        passengerIcon.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * The service changed: the form empties its price and car type and shows the service anew
     * (refreshOrderInfo).
     */
    @Override
    public final void clearForm() {
        // Only the price panel, coupon text, car-type name and pick-up date are reset. Addresses,
        // passenger and flight keep their values.
        setPricePanelVisible(false);
        setCouponText("");
        cityTipText.setText("");
        setPickupDate(null);
        refreshOrderInfo();
    }



    @Override
    public final void addPassenger(PassengerEntry entry) {
        if (entry == null) {
            return;
        }
        String name = HtmlTextUtil.toDisplayText(entry.name);
        // With no display name only the phone shows. Otherwise the name, a space, then the phone.
        passengerNameText.setText(TextUtils.isEmpty(name) ? entry.phone : name + " " + entry.phone);
    }


    @Override
    public final void setShowAgreement(boolean isShow) {
        // setShowAgreement and setShowRules both drive the same hint text, so whichever is called
        // last decides whether it shows.
        hintText.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public final boolean isAgreementChecked() {
        return agreementChecked;
    }


    @Override
    public final boolean isInsuranceChecked() {
        return needInsurance;
    }



    @Override
    public final void showFlightCity(FlightCityInfo entry) {
        showFlightInfo(entry);
    }
    
    

    @Override
    public final void setShowRules(boolean isShow) {
        hintText.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }




    @Override
    public final UcarExpandableListView getExpandableList() {
        return expandableList;
    }

    @Override
    public final void refreshList() {
        // invalidateViews redraws the payer list's rows, while the car-type strip only gets a new
        // layout pass.
        expandableList.invalidateViews();
        cityList.requestLayout();
    }

    @Override
    public final void setCouponText(String value) {
        ((TextView) findViewById(R.id.order_coupon_text)).setText(value);
    }

    @Override
    public final void setNeedInvoice(boolean need) {
        needInvoice = need;
    }

    @Override
    public final void setNeedInsurance(boolean b) {
        needInsurance = b;
        insuranceText.setSelected(b);
    }

    /**
     * While the price is being asked its place says so.
     */
    @Override
    public final void setLoadingState(boolean showProgress, boolean cancelable) {
        // Showing progress swaps the price text for the loading text and forces the price panel
        // open. Hiding it brings the price text back but leaves the panel as it was.
        findViewById(R.id.order_loading_text).setVisibility(showProgress ? View.VISIBLE : View.GONE);
        priceText.setVisibility(showProgress ? View.GONE : View.VISIBLE);
        if (showProgress) {
            priceLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void setNeedPickup(boolean needPickup) {
        this.needPickup = needPickup;
    }

    @Override
    public final void setNote(String string) {
        remarkText.setText(string);
        // An empty note hides the remark row. That row also holds the texts that setRefundText and
        // setReturnDateRange write.
        remarkLayout.setVisibility(TextUtils.isEmpty(string) ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void setChildCount(int childNum) {
        // A count of zero or less clears the text.
        tipAmountText.setText(childNum > 0 ? String.valueOf(childNum) : "");
    }

    @Override
    public final void setNeedReturn(boolean isReturn) {
        needReturn = isReturn;
    }

    @Override
    public final void setFlightDateRange(String minDate, String maxDate) {
        flightText.setHint(minDate + " - " + maxDate);
    }

    @Override
    public final void setTimeRange(String startTime, String endTime) {
        // This shares the date view's hint with setDateRange, so the later call wins.
        dateText.setHint(startTime + " - " + endTime);
    }

    @Override
    public final void setTipText(String text) {
        tipText.setText(text);
    }

    @Override
    public final void setRefundText(String text) {
        remarkText.setText(text);
    }

    @Override
    public final boolean isInvoiceChecked() {
        return needInvoice;
    }

    @Override
    public final void showUpAddress(String cityName, String addressName) {
        // Only the address name is shown, and cityName is not used.
        addressText.setText(addressName);
    }

    @Override
    public final void showDownAddress(String cityName, String addressName) {
        dropoffText.setText(addressName);
    }

    @Override
    public final void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    @Override
    public final void setEstimateVisible(boolean visible) {
        priceText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The flight chosen: its number and where and when it lands; none shows the hint.
     */
    @Override
    public final void showFlightInfo(FlightCityInfo info) {
        // A flight with no number counts as none: the text is cleared and the delete button is
        // hidden.
        if (info == null || TextUtils.isEmpty(info.flightNum)) {
            flightText.setText("");
            findViewById(R.id.flight_delete).setVisibility(View.GONE);
            return;
        }
        // The number comes first, then arrival city, airport and terminal run together, then the
        // arrival time, with the three groups separated by spaces.
        flightText.setText(info.flightNum + " " + info.arrCityName + info.arrAirport + info.arrTerminal + " " + info.arrDateTime);
        findViewById(R.id.flight_delete).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showFlightProgress(boolean show) {
        // This uses the same loading indicator as showProgress but leaves submitting unchanged.
        showLoading(show);
    }

    @Override
    public final void showDelayTime(String delayTime) {
        durationText.setText(delayTime + getString(R.string.minute));
    }

    @Override
    public final void setPayerLayoutVisible(boolean visible) {
        expandableList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setPayerArrowVisible(boolean visible) {
        // The arrow is shown by enabling or disabling the whole payer list rather than a separate
        // icon.
        expandableList.setEnabled(visible);
    }

    /**
     * The payer's name in the payer list's one group.
     */
    @Override
    public final void setPayerName(String payerName) {
        // Only the first group's "value" entry changes. With no adapter or no groups the call does
        // nothing.
        AccountExpandableAdapter picker = getOrderParams().userPicker;
        if (picker != null && !picker.groupData.isEmpty()) {
            picker.groupData.get(0).put("value", payerName);
            picker.notifyDataSetChanged();
        }
    }

    @Override
    public final void setCompanyViewVisible(boolean visible) {
        findViewById(R.id.company_option_layout).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setPersonalViewVisible(boolean visible) {
        // Showing the personal view hides the company row. Hiding the personal view leaves the
        // company row as it was.
        if (visible) {
            setCompanyViewVisible(false);
        }
    }

	private void fade() {
    }
}
