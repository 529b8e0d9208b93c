/*
 * The booking form (预约用车, 半日租, 日租) built on CreateOrderActivity. It adds three service tabs above
 * the shared form and sends their clicks to a BookClickListener. One BookOrderPresenter, created
 * lazily by getOrderInfo, serves both that listener and the base class. The base class restores
 * the order into the presenter in onCreate before it calls setupViews and refreshOrderInfo.
 * refreshOrderInfo redraws the tabs from the presenter's service type, and checkOrderInfo checks
 * an order before it is sent.
 */
package com.lorvalix.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.OrderCreateInfos;

import unnamed.BookClickListener;
import unnamed.BookOrderPresenter;
import unnamed.OrderBasePresenter;

public class BookCarActivity extends CreateOrderActivity {
    static {
        ELibrary.getLibrary().i1("MjYyMg==");
    }

    private RelativeLayout contentLayout;
    private TextView addressText2;
    private TextView timeText2;
    private TextView priceText2;
    private BookOrderPresenter orderInfo = null;

    /**
     * The service tabs (预约用车, 半日租, 日租) and the rows answer BookClickListener.
     */
    @Override
    protected final void setupViews() {
        // The base onCreate has already called getOrderParams, so getOrderInfo returns that same
        // presenter here and the tabs and the base form share it.
        BookClickListener listener = new BookClickListener(getOrderInfo(), this);
        contentLayout = (RelativeLayout) findViewById(R.id.order_book_titles);
        contentLayout.setVisibility(View.VISIBLE);
        addressText2 = (TextView) findViewById(R.id.book_title1);
        timeText2 = (TextView) findViewById(R.id.book_title2);
        priceText2 = (TextView) findViewById(R.id.book_title3);
        addressText2.setOnClickListener(listener);
        timeText2.setOnClickListener(listener);
        priceText2.setOnClickListener(listener);
        // bindClicks gives the rows every form has to the same listener, so tabs and common rows
        // go through one handler.
        bindClicks(listener);
    }

    @Override
    public final void setStartCity(String city) {
        ((TextView) findViewById(R.id.order_city_name)).setText(city);
    }

    /**
     * The tab of the service chosen is marked and names the screen; a charter (半日租, 日租) needs
     * no drop-off.
     */
    @Override
    protected final void refreshOrderInfo() {
        String type = getOrderInfo().getOrderInfos().server.type;
        TextView[] tabs = {addressText2, timeText2, priceText2};
        String[] types = {BookOrderPresenter.SERVICE_BOOK, BookOrderPresenter.SERVICE_HALF_DAY, BookOrderPresenter.SERVICE_DAY};
        for (int i = 0; i < tabs.length; i++) {
            // Only the tab whose service type equals the presenter's type is selected and orange,
            // and the other tabs are grey. If the type matches none of the three, no tab is chosen
            // and the title keeps its old text.
            boolean chosen = types[i].equals(type);
            tabs[i].setSelected(chosen);
            tabs[i].setTextColor(getResources().getColor(chosen ? R.color.color_ffa200 : R.color.color_343434));
            if (chosen) {
                ((TextView) findViewById(R.id.order_title)).setText(tabs[i].getText());
            }
        }
        // The drop-off row shows only for SERVICE_BOOK. This matches checkOrderInfo, which asks
        // for a drop-off only for that service.
        findViewById(R.id.dropoff_location_layout).setVisibility(BookOrderPresenter.SERVICE_BOOK.equals(type) ? View.VISIBLE : View.GONE);
    }

    private BookOrderPresenter getOrderInfo() {
        if (orderInfo == null) {
            orderInfo = new BookOrderPresenter<>(this);
            // The presenter gets this activity both as its constructor argument and in its view
            // field.
            orderInfo.view = this;
        }
        return orderInfo;
    }

    @Override
    public final OrderBasePresenter getOrderParams() {
        OrderBasePresenter orderDetailInfo = getOrderInfo();
        return orderDetailInfo;
    }

    @Override
    public final boolean isSubmitting() {
        return submitting;
    }


    /**
     * A booking needs a pick-up, a drop-off (预约用车), a time and a car type; the first one
     * missing is named in a tip.
     */
    @Override
    public final boolean checkOrderInfo(OrderCreateInfos orderCreateInfos) {
        // The checks run in a fixed order and stop at the first gap, so only one tip shows at a
        // time: pick-up, then drop-off (SERVICE_BOOK only), then time, then car type. An empty lat
        // counts as no location chosen.
        if (TextUtils.isEmpty(orderCreateInfos.upLocation.lat)) {
            showToast(getString(R.string.select_start_address));
            return false;
        }
        if (BookOrderPresenter.SERVICE_BOOK.equals(orderCreateInfos.server.type)
                && TextUtils.isEmpty(orderCreateInfos.downLocation.lat)) {
            showToast(getString(R.string.select_end_address));
            return false;
        }
        if (orderCreateInfos.useCarTime == null) {
            showToast(getString(R.string.select_use_time));
            return false;
        }
        if (TextUtils.isEmpty(orderCreateInfos.getCarTypeIdString())) {
            showToast(getString(R.string.select_car_type));
            return false;
        }
        return true;
    }
    
    private void fade() {
    }
}
