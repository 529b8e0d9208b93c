package com.lorvalix.order.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.OrderCreateInfos;

import unnamed.BookOrderPresenter;
import unnamed.OrderBasePresenter;

public class BookCarActivity extends CreateOrderActivity {
    static {
        // Runs once on first use of the class, before any view setup.
        ELibrary.getLibrary().i1("MjYyMg==");
    }

    private RelativeLayout contentLayout;
    private TextView addressText2;
    private TextView timeText2;
    private TextView priceText2;
    private BookOrderPresenter orderInfo = null;

    @Override
    protected final void setupViews() {
      
    }

    @Override
    public final void setStartCity(String city) {
        
    }

    @Override
    protected final void refreshOrderInfo() {
       
    }

    private BookOrderPresenter getOrderInfo() {
       
        return null;
    }

    @Override
    public final OrderBasePresenter getOrderParams() {
        // The base class is used raw here, so P erases to OrderBasePresenter and the booking
        // presenter is returned as that type.
        OrderBasePresenter orderDetailInfo = getOrderInfo();
        return orderDetailInfo;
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
