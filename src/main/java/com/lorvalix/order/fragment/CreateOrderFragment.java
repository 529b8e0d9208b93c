/*
 * Abstract order form that a presenter fills and reads through the CarOrderView methods. Each
 * subclass supplies its own presenter through getPresenter. In onCreate the presenter restores its
 * state from the arguments. onCreateView then binds every view, routes most taps to one
 * ExpressClickListener built on the presenter, and calls setupLayout. The submit button leads to
 * createOrder and from there to the presenter's submitOrder. showProgress and hideProgress switch
 * the submitting flag and the button's enabled state together. Most setters only show or hide a
 * row through show. The TaggedCallback methods match network requests to this instance by a tag
 * built from its class name and hash code.
 */
package com.lorvalix.order.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.minivolley.Request;
import com.ixratia.ucar.activity.flight.HorizontalListView;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.FlightCityInfo;
import com.ixratia.ucar.pilot.mode.OrderCreateInfos;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.Account;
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
import unnamed.CityChangeInfo;
import unnamed.CreateOrderClickListener;
import unnamed.CreateOrderLayoutListener;
import unnamed.CreateOrderPresenter2;
import unnamed.ExpressClickListener;
import unnamed.HtmlTextUtil;
import unnamed.OrderBasePresenter;
import unnamed.TaggedCallback;

public abstract class CreateOrderFragment<P extends OrderBasePresenter>
        extends BaseFragment implements TaggedCallback, CarOrderView<OrderBasePresenter> {
    private ImageView ivCheckPickup;
    private ImageView ivCheckInvoice;
    private TextView tvEndTime;
    private RelativeLayout layoutContact;
    private RelativeLayout layoutPassenger;
    protected LinearLayout layoutDriver;
    protected RelativeLayout layoutDriverDetail;
    private ImageView ivCouponArrow;
    private TextView tvContactName;
    private LinearLayout layoutInvoice;
    private RelativeLayout layoutAddPassenger;
    private TextView tvContactPhone;
    private HorizontalListView carTypeList;
    private TextView tvStartCity;
    private TextView tvEndCity;
    private TextView tvStartTime;
    private View viewDivider;
    private View viewInsuranceDivider;
    private ImageView ivCheckAgreement;
    private ImageView ivRulesArrow;
    protected View layoutInsurance;
    protected TextView tvDriverTitle;
    protected ImageView ivCheckInsurance;
    protected TextView tvDriverSubtitle;
    private View layoutRules;
    private TextView tvRules;
    private ImageView ivPickupArrow;
    protected View layoutShowDetail;
    protected View layoutCoupon;
    protected TextView tvCouponValue;
    protected TextView tvPriceDetail;
    protected TextView tvPriceTotal;
    protected TextView tvTipsText;
    private ImageView ivTipsArrow;
    private View layoutTips;
    private View layoutFlight;
    private TextView tvFlightNumber;
    private TextView tvPassengerCount;
    private TextView tvChildCount;
    private TextView tvAgreement;
    protected View layoutRefund;
    private View layoutPickup;
    private TextView tvPickupDate;
    private TextView tvRefundText;
    protected TextView tvNote;
    protected TextView tvSubmitHint;
    protected View layoutPriceBar;
    /**
     * Written through setLayoutHeight and read through getLayoutHeight by code outside the class,
     * such as the global layout listener.
     */
    private int layoutHeight;
    private LinearLayout layoutPriceDetail;
    private LinearLayout layoutActivities;
    protected Button btnSubmit;
    private View view;
    /**
     * Not read by any method shown here.
     */
    private AnimationDrawable _animaition = null;
    /**
     * Registered on the view tree in onCreateView and removed in onDestroyView. It holds a
     * reference to this fragment.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new CreateOrderLayoutListener(this);

    // Native library hook for this class.
    static {
        ELibrary.getLibrary().i1("MjYyOQ==");
    }

    // Static accessors used by helper classes.
    public static int setLayoutHeight(CreateOrderFragment fragment, int height) {
        // Returns the stored value so that a caller can assign and use it in one expression.
        fragment.layoutHeight = height;
        return height;
    }

    public static LinearLayout getLayoutPriceDetail(CreateOrderFragment fragment) {
        return fragment.layoutPriceDetail;
    }

    public static int getLayoutHeight(CreateOrderFragment fragment) {
        return fragment.layoutHeight;
    }

    /** Whether the order is being sent (between showProgress and hideProgress). */
    private boolean submitting;
    /**
     * Value of the insurance checkbox. setNeedInsurance sets it together with the checkbox image,
     * and isInsuranceChecked returns it.
     */
    private boolean needInsurance;
    /**
     * Value of the invoice checkbox. setNeedInvoice sets it together with the checkbox image, and
     * isInvoiceChecked returns it.
     */
    private boolean needInvoice;

    /**
     * The pickers this panel opened answer its presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment's own handling runs first; then the presenter gets the same codes and data
        // unchanged.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Results between fragments go to the presenter's onPageResult. The method is final, so no
        // subclass can step in.
        getPresenter().onPageResult(requestCode, resultCode, data);
    }

    /**
     * The order the panel is opened for comes in the arguments (the presenter's onRestoreState
     * names the keys).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getPresenter call builds the subclass's presenter. restoreState and, later,
        // setupLayout in onCreateView therefore act on the same instance.
        getPresenter().restoreState(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.create_order_fragment, container, false);
        tvStartCity = (TextView) view.findViewById(R.id.order_start_city);
        tvEndCity = (TextView) view.findViewById(R.id.order_end_city);
        tvStartTime = (TextView) view.findViewById(R.id.order_start_time);
        tvEndTime = (TextView) view.findViewById(R.id.order_end_time);
        layoutPassenger = (RelativeLayout) view.findViewById(R.id.order_passenger_layout);
        tvContactName = (TextView) view.findViewById(R.id.order_contact_name);
        tvContactPhone = (TextView) view.findViewById(R.id.order_contact_phone);
        layoutContact = (RelativeLayout) view.findViewById(R.id.order_contact_layout);
        layoutAddPassenger = (RelativeLayout) view.findViewById(R.id.order_add_passenger_layout);
        tvPassengerCount = (TextView) view.findViewById(R.id.order_passenger_count);
        tvChildCount = (TextView) view.findViewById(R.id.order_child_count);
        carTypeList = (HorizontalListView) view.findViewById(R.id.order_car_types);
        layoutFlight = view.findViewById(R.id.order_flight_layout);
        tvFlightNumber = (TextView) view.findViewById(R.id.order_flight_number);
        layoutCoupon = view.findViewById(R.id.coupon_option_layout);
        tvCouponValue = (TextView) view.findViewById(R.id.order_coupon_value);
        ivCouponArrow = (ImageView) view.findViewById(R.id.order_coupon_arrow);
        layoutActivities = (LinearLayout) view.findViewById(R.id.order_activities_layout);
        layoutPickup = view.findViewById(R.id.order_pickup_layout);
        ivCheckPickup = (ImageView) view.findViewById(R.id.order_check_pickup);
        ivPickupArrow = (ImageView) view.findViewById(R.id.order_pickup_arrow);
        tvPickupDate = (TextView) view.findViewById(R.id.order_pickup_date);
        layoutInvoice = (LinearLayout) view.findViewById(R.id.order_invoice_layout);
        ivCheckInvoice = (ImageView) view.findViewById(R.id.order_check_invoice);
        layoutInsurance = view.findViewById(R.id.order_insurance_layout);
        ivCheckInsurance = (ImageView) view.findViewById(R.id.order_check_insurance);
        viewInsuranceDivider = view.findViewById(R.id.order_insurance_divider);
        layoutDriver = (LinearLayout) view.findViewById(R.id.order_driver_layout);
        layoutDriverDetail = (RelativeLayout) view.findViewById(R.id.order_driver_detail_layout);
        tvDriverTitle = (TextView) view.findViewById(R.id.order_driver_title);
        tvDriverSubtitle = (TextView) view.findViewById(R.id.order_driver_subtitle);
        layoutRefund = view.findViewById(R.id.order_refund_layout);
        tvRefundText = (TextView) view.findViewById(R.id.order_refund_text);
        layoutRules = view.findViewById(R.id.order_rules_layout);
        tvRules = (TextView) view.findViewById(R.id.order_rules);
        ivRulesArrow = (ImageView) view.findViewById(R.id.order_rules_arrow);
        layoutTips = view.findViewById(R.id.order_tips_layout);
        tvTipsText = (TextView) view.findViewById(R.id.order_tips_text);
        ivTipsArrow = (ImageView) view.findViewById(R.id.order_tips_arrow);
        tvNote = (TextView) view.findViewById(R.id.order_note);
        ivCheckAgreement = (ImageView) view.findViewById(R.id.order_check_agreement);
        tvAgreement = (TextView) view.findViewById(R.id.order_agreement);
        viewDivider = view.findViewById(R.id.order_divider);
        layoutPriceBar = view.findViewById(R.id.order_price_bar);
        tvPriceTotal = (TextView) view.findViewById(R.id.order_price_total);
        tvPriceDetail = (TextView) view.findViewById(R.id.new_price_detail);
        layoutShowDetail = view.findViewById(R.id.price_right_layout);
        layoutPriceDetail = (LinearLayout) view.findViewById(R.id.order_price_detail_layout);
        tvSubmitHint = (TextView) view.findViewById(R.id.order_submit_hint);
        btnSubmit = (Button) view.findViewById(R.id.order_car_button);

        // From here on the presenter must already exist, because the listener, the payer list
        // adapter and setupLayout all take it from getPresenter.
        OrderBasePresenter presenter = getPresenter();
        // The cast requires getPresenter to return a CreateOrderPresenter2 or a subtype of it; any
        // other presenter throws ClassCastException here.
        ExpressClickListener listener = new ExpressClickListener((CreateOrderPresenter2) presenter, this);
        // Every id in this array must exist in create_order_fragment, because the loop calls
        // setOnClickListener on each lookup with no null check.
        int[] ids = {R.id.express_title_layout, R.id.request_local, R.id.express_for_other,
                R.id.express_passenger_right_iv, R.id.change_boarding_location, R.id.dropoff_location_layout,
                R.id.change_boarding_time_layout, R.id.order_passenger_layout, R.id.company_option_layout,
                R.id.coupon_option_layout, R.id.price_left_layout, R.id.price_right_layout,
                R.id.new_price_detail, R.id.order_loading_text};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(listener);
        }
        // The submit button gets its own listener, not the shared one. setSubmitClickListener can
        // replace it later.
        btnSubmit.setOnClickListener(new CreateOrderClickListener(this));
        carTypeList.setOnItemClickListener(listener);
        // The payer list uses the presenter's userPicker as its adapter. setPayerName edits that
        // same adapter's groupData.
        getExpandableList().setAdapter(presenter.userPicker);
        getExpandableList().setOnChildClickListener(listener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // Called last, after every field and listener is set, so the presenter can push state
        // through any setter.
        presenter.setupLayout();
        return view;
    }

    /**
     * The submit button (CreateOrderClickListener): the order goes if the form is complete.
     */
    public final void createOrder() {
        // The keyboard is closed first so that it does not stay open over whatever the submit
        // brings up.
        hideKeyboard();
        getPresenter().submitOrder();
    }

    public final void setPricePanelVisible(boolean show) {
        show(layoutPriceBar, show);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public final void setNeedReturn(boolean needReturn) {
        show(layoutRefund, needReturn);
    }

    /**
     * Touches on the panel stay in it, so the map under it does not move.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return super.onTouch(view, motionEvent);
    }

    /**
     * An order from the panel needs a pick-up, a drop-off and a car type; the first one missing
     * is named in a tip. With no time chosen the car comes now.
     */
    @Override
    public final boolean checkOrderInfo(OrderCreateInfos orderCreateInfos) {
        // The checks run in a fixed order: pick-up, then drop-off, then car type. Only the first
        // missing item is toasted, and the method returns false at once.
        if (TextUtils.isEmpty(orderCreateInfos.upLocation.lat)) {
            showToast(getString(R.string.select_start_address));
            return false;
        }
        if (TextUtils.isEmpty(orderCreateInfos.downLocation.lat)) {
            showToast(getString(R.string.select_end_address));
            return false;
        }
        if (TextUtils.isEmpty(orderCreateInfos.getCarTypeIdString())) {
            showToast(getString(R.string.select_car_type));
            return false;
        }
        return true;
    }

    @Override
    public final void setDateRange(String formatStart, String formatEnd) {
        setTimeRange(formatStart, formatEnd);
    }

    @Override
    public void setShowPriceDetail(boolean show) {
        show(layoutShowDetail, show);
    }

    /**
     * The use time chosen; none is now.
     */
    @Override
    public final void setPickupDate(Date date) {
        if (date == null) {
            tvStartTime.setText(getString(R.string.now_use_car));
        } else {
            // A new formatter is built on each call. The pattern gives a two-digit month and day
            // followed by a 24-hour time, and it uses the device's default locale and time zone.
            tvStartTime.setText(new SimpleDateFormat("MM月dd日 HH:mm").format(date));
        }
    }

    @Override
    public final boolean isInsuranceChecked() {
        return needInsurance;
    }

    @Override
    public final void setStartCity(String name) {
        TextView title = (TextView) view.findViewById(R.id.order_title);
        // An empty name keeps the title's current text instead of showing a bare prefix.
        if (!TextUtils.isEmpty(name)) {
            title.setText(getString(R.string.fast_use_car) + " · " + name);
        }
    }

    @Override
    public final void setCarTypeAdapter(CarTypeAdapter adapter) {
        carTypeList.setAdapter(adapter);
    }

    @Override
    public void setShowCoupon(boolean show) {
        show(layoutCoupon, show);
    }

    @Override
    public final void setEndCity(String name) {
        // The name is set as a hint, so it shows only while tvEndCity holds no text of its own;
        // showDownAddress sets that text.
        tvEndCity.setHint(name);
    }

    @Override
    public final void setCarTypeName(String name) {
        tvSubmitHint.setText(name);
    }

    @Override
    public final void setPriceText(String price) {
        // The rmb_fuhao string is put in front of the price exactly as it arrives; nothing is
        // formatted here.
        tvPriceTotal.setText(getString(R.string.rmb_fuhao) + price);
    }

    @Override
    public final void setShowPassenger(boolean show) {
        show(layoutPassenger, show);
    }

    @Override
    public final void setShowRefund(boolean show) {
        show(layoutRefund, show);
    }

    @Override
    public final void setShowInsurance(boolean show) {
        show(layoutInsurance, show);
        // The divider is shown and hidden together with the insurance row.
        show(viewInsuranceDivider, show);
    }

    @Override
    public final void setCouponText(String couponStr) {
        tvCouponValue.setText(couponStr);
    }

    @Override
    public final void setSubmitClickListener(View.OnClickListener listener) {
        btnSubmit.setOnClickListener(listener);
    }

    @Override
    public final void setShowDriverInfo(boolean show) {
        show(layoutDriver, show);
    }

    /**
     * One line per discount of the estimate.
     */
    @Override
    public final void showActivityDiscounts(ArrayList<PreFeeEntry.ActivityDisountItem> itemList) {
        // Old lines are removed first, so calling this again replaces the discount lines instead
        // of adding to them.
        layoutActivities.removeAllViews();
        if (itemList != null) {
            for (PreFeeEntry.ActivityDisountItem item : itemList) {
                TextView line = new TextView(getActivity());
                line.setText(item.text);
                if (!TextUtils.isEmpty(item.color)) {
                    try {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse. The catch leaves that line in the default text colour and keeps
                        // the loop going.
                        line.setTextColor(Color.parseColor(item.color));
                    } catch (IllegalArgumentException e) {
                        // a colour the app cannot read keeps the default
                    }
                }
                layoutActivities.addView(line);
            }
        }
        // A null or empty list leaves no child views, so the whole activities block is hidden.
        show(layoutActivities, layoutActivities.getChildCount() > 0);
    }

    private static int findActivityDiscount(ArrayList<PreFeeEntry.ActivityDisountItem> list, int distype) {
        return 0;
    }

    @Override
    public void setShowFlight(boolean show) {
        show(layoutFlight, show);
    }

    /**
     * The coupon chosen; one without an id is none.
     */
    @Override
    public void showCoupons(MyUserCouponsEntry couponsEntry) {
        // Both a null entry and an entry with an empty cashCouponId show the bu_shiyong text; only
        // a coupon with an id shows its title.
        setCouponText(couponsEntry == null || TextUtils.isEmpty(couponsEntry.cashCouponId)
                ? getString(R.string.bu_shiyong) : couponsEntry.title);
    }

    @Override
    public final void setShowTips(boolean show) {
        show(layoutTips, show);
    }

    @Override
    public final void setTimeRange(String startTime, String endTime) {
        tvEndTime.setText(startTime + " - " + endTime);
    }

    @Override
    public void hideProgress() {
        // Undoes showProgress: clears the flag, hides the loading UI and enables submit again.
        submitting = false;
        showLoading(false);
        btnSubmit.setEnabled(true);
    }

    @Override
    public final void setNeedInsurance(boolean need) {
        needInsurance = need;
        ivCheckInsurance.setImageResource(need ? R.drawable.checkbox_checked : R.drawable.checkbox_unchecked);
    }

    /**
     * The service changed: the price and the car type go.
     */
    @Override
    public void clearForm() {
        // Hides the price bar, empties the coupon and car-type texts, and sets the time back to
        // the "now" text through setPickupDate(null).
        setPricePanelVisible(false);
        setCouponText("");
        tvSubmitHint.setText("");
        setPickupDate(null);
    }

    @Override
    public final void addPassenger(PassengerEntry entry) {
        // A null entry changes nothing on screen.
        if (entry == null) {
            return;
        }
        tvContactName.setText(HtmlTextUtil.toDisplayText(entry.name));
        tvContactPhone.setText(entry.phone);
        // Riding for someone else: the cross takes the rider back as the passenger.
        Account account = PilotApp.getAccount();
        // forOther is true only when someone is logged in, the entry has a phone, and that phone
        // differs from the account's tel. For example, account tel A with entry phone B shows the
        // icon; entry phone A hides it. With no account the icon is always hidden.
        boolean forOther = account != null && !TextUtils.isEmpty(entry.phone) && !entry.phone.equals(account.tel);
        show(view.findViewById(R.id.express_passenger_right_iv), forOther);
    }

    @Override
    public final void setNeedInvoice(boolean need) {
        needInvoice = need;
        ivCheckInvoice.setImageResource(need ? R.drawable.checkbox_checked : R.drawable.checkbox_unchecked);
    }

    @Override
    public final void showFlightCity(FlightCityInfo cityInfo) {
        showFlightInfo(cityInfo);
    }

    @Override
    public final void setNote(String noteStr) {
        tvNote.setText(noteStr);
        // An empty note hides the view instead of leaving a blank line.
        show(tvNote, !TextUtils.isEmpty(noteStr));
    }

    @Override
    public void setShowRules(boolean show) {
        show(layoutRules, show);
    }

    @Override
    public final UcarExpandableListView getExpandableList() {
        // Looked up on each call and not cached, so calling it before onCreateView throws
        // NullPointerException, because view is still null.
        return (UcarExpandableListView) view.findViewById(R.id.order_account_list);
    }

    @Override
    public final void refreshList() {
        // The payer list is redrawn and the car-type strip is laid out again; neither adapter is
        // asked to reload its data.
        getExpandableList().invalidateViews();
        carTypeList.requestLayout();
    }

    @Override
    public final void setTipText(String tipText) {
        tvTipsText.setText(tipText);
    }

    @Override
    public final void setShowContact(boolean show) {
        show(layoutContact, show);
    }

    @Override
    public final void setShowAgreement(boolean show) {
        show(view.findViewById(R.id.order_agreement_layout), show);
    }

    /**
     * While the price is being asked its place says so.
     */
    @Override
    public final void setLoadingState(boolean loading, boolean enabeld) {
        // While loading, the loading text takes the place of the total, and the price bar is
        // forced visible. When loading ends, the total comes back but the bar keeps whatever
        // visibility it had. The enabeld argument is not used.
        show(view.findViewById(R.id.order_loading_text), loading);
        show(tvPriceTotal, !loading);
        if (loading) {
            show(layoutPriceBar, true);
        }
    }

    @Override
    public final void setSubmitEnabled(boolean enabled) {
        btnSubmit.setEnabled(enabled);
    }

    @Override
    public final void setPassengerCount(int count) {
        tvPassengerCount.setText(String.valueOf(count));
    }

    @Override
    public void setNeedPickup(boolean needPickup) {
        ivCheckPickup.setImageResource(needPickup ? R.drawable.checkbox_checked : R.drawable.checkbox_unchecked);
    }

    @Override
    public final void setRefundText(String text) {
        tvRefundText.setText(text);
    }

    /**
     * The home map's city changed (posted on the event bus): the order follows it.
     */
    public void onEventMainThread(CityChangeInfo cityChangeInfo) {
        if (cityChangeInfo != null && cityChangeInfo.changed) {
            getPresenter().resetCity();
        }
    }

    @Override
    public String getRequestTag() {
        // The tag is this class's full name, "@", and the instance's hash code in hex. Two panels
        // of the same class therefore get different tags.
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }

    /**
     * Whether request was made by this panel, so it is cancelled with it.
     */
    @Override
    public boolean apply(Request<?> request) {
        // True only when the request's mTag equals this panel's tag; a null mTag gives false.
        return getRequestTag().equals(request.mTag);
    }

    @Override
    public void onDestroyView() {
        if (view != null) {
            // The listener added in onCreateView is removed here, so it does not outlive the view.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        super.onDestroyView();
    }

    /**
     * An open price detail closes on back; otherwise back is not handled here.
     */
    @Override
    public final boolean onBackPressed() {
        // Returning true tells the caller that back was consumed by closing the price detail.
        if (layoutPriceDetail != null && layoutPriceDetail.getVisibility() == View.VISIBLE) {
            layoutPriceDetail.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public final void hideKeyboard() {
        // Nothing happens before the view exists or after the fragment is detached.
        if (getActivity() != null && view != null) {
            InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public final void showProgress() {
        // submitting is set before the button is disabled. isSubmitting reads this flag and does
        // not look at the button.
        submitting = true;
        showLoading(true);
        btnSubmit.setEnabled(false);
    }

    @Override
    public final boolean isSubmitting() {
        return submitting;
    }

    @Override
    public final void setChildCount(int count) {
        tvChildCount.setText(String.valueOf(count));
    }

    @Override
    public final boolean isInvoiceChecked() {
        return needInvoice;
    }

    @Override
    public final void setFlightDateRange(String minDate, String maxDate) {
        tvFlightNumber.setHint(minDate + " - " + maxDate);
    }

    @Override
    public final void setStartTime(String startTime) {
        tvStartTime.setText(startTime);
    }

    @Override
    public final void setEndTime(String endTime) {
        tvEndTime.setText(endTime);
    }

    @Override
    public final void setReturnDateRange(String start, String end) {
        tvRefundText.setText(start + " - " + end);
    }

    @Override
    public final boolean isAgreementChecked() {
        return true;
    }

    @Override
    public final void showUpAddress(String cityName, String addressName) {
        tvStartCity.setText(addressName);
    }

    @Override
    public final void showDownAddress(String cityName, String addressName) {
        tvEndCity.setText(addressName);
    }

    @Override
    public final void setEstimateVisible(boolean visible) {
        show(tvPriceTotal, visible);
    }

    @Override
    public final void showFlightInfo(FlightCityInfo info) {
        // A null info clears the flight number and hides the flight row. A flight row is shown
        // only when the number is non-empty.
        tvFlightNumber.setText(info == null ? "" : info.flightNum);
        show(layoutFlight, info != null && !TextUtils.isEmpty(info.flightNum));
    }

    @Override
    public final void showFlightProgress(boolean show) {
        showLoading(show);
    }

    @Override
    public final void showDelayTime(String delayTime) {
        tvPickupDate.setText(delayTime + getString(R.string.minute));
    }

    @Override
    public final void setPayerLayoutVisible(boolean visible) {
        show(getExpandableList(), visible);
    }

    @Override
    public final void setPayerArrowVisible(boolean visible) {
        // Disabling the list keeps it visible but stops it reacting to taps.
        getExpandableList().setEnabled(visible);
    }

    /**
     * The payer's name in the payer list's one group.
     */
    @Override
    public final void setPayerName(String payerName) {
        AccountExpandableAdapter picker = getPresenter().userPicker;
        // Only the first group's "value" entry changes. With no picker or no groups, the call does
        // nothing.
        if (picker != null && !picker.groupData.isEmpty()) {
            picker.groupData.get(0).put("value", payerName);
            picker.notifyDataSetChanged();
        }
    }

    @Override
    public final void setCompanyViewVisible(boolean visible) {
        show(view.findViewById(R.id.company_option_layout), visible);
    }

    @Override
    public final void setPersonalViewVisible(boolean visible) {
        // Passing true hides the company row. Passing false leaves it as it is and does not show
        // it again.
        if (visible) {
            setCompanyViewVisible(false);
        }
    }

    /**
     * Null-safe. Hidden views use GONE, not INVISIBLE, so their space collapses.
     */
    private static void show(View target, boolean visible) {
        if (target != null) {
            target.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void fade() {
    }

    /**
     * Each subclass builds its presenter lazily and must return the same instance on every call,
     * because onCreate, onCreateView and the callbacks expect one shared presenter.
     */
    public abstract P getPresenter();

}
