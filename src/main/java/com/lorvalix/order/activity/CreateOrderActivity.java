package com.lorvalix.order.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.HorizontalListView;
import com.ixratia.ucar.pilot.mode.FlightCityInfo;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.MyUserCouponsEntry;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.base.mode.PreFeeEntry;
import com.lorvalix.order.widget.UcarExpandableListView;

import java.util.ArrayList;
import java.util.Date;

import unnamed.CarOrderView;
import unnamed.CarTypeAdapter;
import unnamed.OrderBasePresenter;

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
	    // Runs once on first use of the class, before any subclass code.
	    ELibrary.getLibrary().i1("MjYyMQ==");
	}
	
    /**
     * Subclasses must supply this. Both shown subclasses make their version final.
     */
    protected abstract void setupViews();

    /**
     * P is the presenter type. A subclass that extends this class raw sees the return type as
     * OrderBasePresenter. The view interface is bound to OrderBasePresenter, not P, so any
     * presenter subtype fits it.
     */
    public abstract P getOrderParams();

    /**
     * The base version does nothing, so overriding is optional.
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

    /**
     * Protected views like this one are the ones subclasses may fill in directly. The rest stay
     * private to this class.
     */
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

    /**
     * Package-private, unlike its neighbours, so classes in this package can reach it directly.
     */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       
    }

    /**
     * Every view callback from here on is final. Subclasses change behaviour only through the
     * non-final members.
     */
    @Override
    public final void showProgress() {
        
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
       

    }

    @Override
    public final void setPricePanelVisible(boolean isVisible) {
        
    }

    @Override
    public final void setPassengerCount(int passengerCount) {
        
    }

    @Override
    public final void setDateRange(String start, String end) {
        
    }

    @Override
    public final void setShowPriceDetail(boolean show) {
        
    }

    @Override
    public final void setPickupDate(Date date) {
        

    }

    @Override
    public final void setEndCity(String cityName) {
       
    }


    @Override
    public final void setCarTypeAdapter(CarTypeAdapter adapter) {
        
    }

    @Override
    public final void setShowCoupon(boolean isShow) {
        
    }

    @Override
    public final void setStartTime(String time) {
        
    }

    @Override
    public final void setEndTime(String time) {
        
    }

    @Override
    public final void setCarTypeName(String name) {
        
    }

    @Override
    public final void setShowPassenger(boolean isShow) {
        
    }

    @Override
    public final void setShowInsurance(boolean isShow) {
        
    }

    @Override
    public final void setShowDriverInfo(boolean isShow) {
        
    }

    @Override
    public final void setPriceText(String price) {
       
    }

    @Override
    public final void setSubmitClickListener(View.OnClickListener listener) {
        
    }

    @Override
    public final void setShowTips(boolean isShow) {
        
    }

    
    @Override
    public final void showActivityDiscounts(ArrayList<PreFeeEntry.ActivityDisountItem> discounts) {
        
    }


    /**
     * Static, so it reads only its arguments and never activity state.
     */
    private static int getDiscountValue(ArrayList<PreFeeEntry.ActivityDisountItem> discounts, int activityFlag) {
        
        return 0;
    }



    @Override
    public final void setShowFlight(boolean isShow) {
        
    }

    @Override
    public final void showCoupons(MyUserCouponsEntry coupons) {
        

    }

    @Override
    public final void setShowRefund(boolean isShow) {
        
    }

    @Override
    public final void setReturnDateRange(String start, String end) {
        
    }

    @Override
    public final void hideProgress() {
        
    }

    @Override
    public final void setShowContact(boolean isShow) {
        
    }

    @Override
    public final void clearForm() {
        
    }



    @Override
    public final void addPassenger(PassengerEntry entry) {
        
    }


    @Override
    public final void setShowAgreement(boolean isShow) {
        
    }

    @Override
    public final boolean isAgreementChecked() {
        return false;
    }


    @Override
    public final boolean isInsuranceChecked() {
        return false;
    }



    @Override
    public final void showFlightCity(FlightCityInfo entry) {
        
    }
    
    

    @Override
    public final void setShowRules(boolean isShow) {
        
    }




    @Override
    public final UcarExpandableListView getExpandableList() {
        return null;
    }

    @Override
    public final void refreshList() {
        

    }

    @Override
    public final void setCouponText(String value) {
        
    }

    @Override
    public final void setNeedInvoice(boolean need) {
        
    }

    @Override
    public final void setNeedInsurance(boolean b) {
        
    }

    @Override
    public final void setLoadingState(boolean showProgress, boolean cancelable) {
        
    }

    @Override
    public final void setNeedPickup(boolean needPickup) {
        
    }

    @Override
    public final void setNote(String string) {
        
        
    }

    @Override
    public final void setChildCount(int childNum) {
        
    }

    @Override
    public final void setNeedReturn(boolean isReturn) {
        
    }

    
	private void fade() {
    }
}
