package com.lorvalix.order.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.minivolley.Request;
import com.ixratia.ucar.activity.flight.HorizontalListView;
import com.ixratia.ucar.pilot.mode.FlightCityInfo;
import com.ixratia.ucar.pilot.mode.OrderCreateInfos;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.MyUserCouponsEntry;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.base.mode.PreFeeEntry;
import com.lorvalix.order.widget.UcarExpandableListView;

import java.util.ArrayList;
import java.util.Date;

import unnamed.CarOrderView;
import unnamed.CarTypeAdapter;
import unnamed.CityChangeInfo;
import unnamed.CreateOrderLayoutListener;
import unnamed.OrderBasePresenter;
import unnamed.TaggedCallback;

/**
 * Abstract base for the order-creation screens. Each subclass supplies its own presenter through
 * getPresenter(). Methods marked final here cannot be changed by subclasses. The non-final ones
 * (setShowCoupon, hideProgress, setShowRules, setShowPriceDetail, setNeedPickup, clearForm,
 * setShowFlight, showCoupons, onResume) are the per-screen extension points.
 */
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
    private int layoutHeight;
    private LinearLayout layoutPriceDetail;
    private LinearLayout layoutActivities;
    protected Button btnSubmit;
    private View view;
    private AnimationDrawable _animaition = null;
    /**
     * Created with every instance and holds a reference to this fragment.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new CreateOrderLayoutListener(this);

    // Native library hook for this class.
    static {
        ELibrary.getLibrary().i1("MjYyOQ==");
    }

    // Static accessors used by helper classes.
    public static int setLayoutHeight(CreateOrderFragment fragment, int height) {
        fragment.layoutHeight = height;
        return height;
    }

    public static LinearLayout getLayoutPriceDetail(CreateOrderFragment fragment) {
        return fragment.layoutPriceDetail;
    }

    /**
     * Reads back the height last stored by setLayoutHeight. It stays 0 until that call.
     */
    public static int getLayoutHeight(CreateOrderFragment fragment) {
        return fragment.layoutHeight;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Final, so subclasses cannot change how fragment results are handled.
     */
    @Override
    public final void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns null, so this class itself builds no view hierarchy.
        return null;
    }

    public final void setPricePanelVisible(boolean show) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public final void setNeedReturn(boolean needReturn) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * Always returns false, whatever order info is passed.
     */
    @Override
    public final boolean checkOrderInfo(OrderCreateInfos orderCreateInfos) {
        return false;
    }

    @Override
    public final void setDateRange(String formatStart, String formatEnd) {
    }

    @Override
    public void setShowPriceDetail(boolean show) {
    }

    @Override
    public final void setPickupDate(Date date) {
    }

    @Override
    public final boolean isInsuranceChecked() {
        return false;
    }

    @Override
    public final void setStartCity(String name) {
    }

    @Override
    public final void setCarTypeAdapter(CarTypeAdapter adapter) {
    }

    @Override
    public void setShowCoupon(boolean show) {
    }

    @Override
    public final void setEndCity(String name) {
    }

    @Override
    public final void setCarTypeName(String name) {
    }

    @Override
    public final void setPriceText(String price) {
    }

    @Override
    public final void setShowPassenger(boolean show) {
    }

    @Override
    public final void setShowRefund(boolean show) {
    }

    @Override
    public final void setShowInsurance(boolean show) {
    }

    @Override
    public final void setCouponText(String couponStr) {
    }

    @Override
    public final void setSubmitClickListener(View.OnClickListener listener) {
    }

    @Override
    public final void setShowDriverInfo(boolean show) {
    }

    @Override
    public final void showActivityDiscounts(ArrayList<PreFeeEntry.ActivityDisountItem> itemList) {
    }

    /**
     * Always returns 0, for any list and any distype.
     */
    private static int findActivityDiscount(ArrayList<PreFeeEntry.ActivityDisountItem> list, int distype) {
        return 0;
    }

    @Override
    public void setShowFlight(boolean show) {
    }

    @Override
    public void showCoupons(MyUserCouponsEntry couponsEntry) {
    }

    @Override
    public final void setShowTips(boolean show) {
    }

    @Override
    public final void setTimeRange(String startTime, String endTime) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public final void setNeedInsurance(boolean need) {
    }

    @Override
    public void clearForm() {
    }

    @Override
    public final void addPassenger(PassengerEntry entry) {
    }

    @Override
    public final void setNeedInvoice(boolean need) {
    }

    @Override
    public final void showFlightCity(FlightCityInfo cityInfo) {
    }

    @Override
    public final void setNote(String noteStr) {
    }

    @Override
    public void setShowRules(boolean show) {
    }

    /**
     * Always returns null, so callers must handle a missing list.
     */
    @Override
    public final UcarExpandableListView getExpandableList() {
        return null;
    }

    @Override
    public final void refreshList() {
    }

    @Override
    public final void setTipText(String tipText) {
    }

    @Override
    public final void setShowContact(boolean show) {
    }

    @Override
    public final void setShowAgreement(boolean show) {
    }

    @Override
    public final void setLoadingState(boolean loading, boolean enabeld) {
    }

    @Override
    public final void setSubmitEnabled(boolean enabled) {
    }

    @Override
    public final void setPassengerCount(int count) {
    }

    @Override
    public void setNeedPickup(boolean needPickup) {
    }

    @Override
    public final void setRefundText(String text) {
    }

    public void onEventMainThread(CityChangeInfo cityChangeInfo) {
    }

    @Override
    public String getRequestTag() {
        // Returns a null request tag.
        return null;
    }

    @Override
    public boolean apply(Request<?> request) {
        // Always returns false for any request.
        return false;
    }

    @Override
    public void onDestroyView() {
    }

    /**
     * Always returns false, so back is never reported as handled from here.
     */
    @Override
    public final boolean onBackPressed() {
        return false;
    }

    public final void hideKeyboard() {
    }

    @Override
    public final void showProgress() {
    }

    /**
     * Always returns false, so no submission is ever reported as in progress.
     */
    @Override
    public final boolean isSubmitting() {
        return false;
    }

    @Override
    public final void setChildCount(int count) {
    }

    @Override
    public final boolean isInvoiceChecked() {
        return false;
    }

    private void fade() {
    }

    /**
     * Must return the same presenter on every call. The subclasses shown create it lazily and
     * cache it.
     */
    public abstract P getPresenter();

}
