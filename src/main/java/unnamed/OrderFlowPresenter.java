/*
 * Presenter of a meeting order. It runs the ordinary order flow of its parent and adds what the
 * meeting's invitation needs. onRestoreState reads the CreateOrderInformation after the parent has
 * read the common keys. validatePrePrice then refuses to price a use time outside the meeting, and
 * buildOrderData marks the order as a meeting order carrying the invitation and its coupon.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.PrePriceRequest;
import com.lorvalix.base.biz.orderdata.CreateOrderData;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class OrderFlowPresenter<V extends CarOrderView> extends CreateOrderPresenter2<V> {
    /** The order the meeting's invitation allows (MeetingOrderRequest), from the panel's arguments. */
    private CreateOrderInformation information;

    static {
        ELibrary.getLibrary().i1("MTE2MQ==");
    }

    public OrderFlowPresenter(Context context) {
        super(context);
    }

    /**
     * A meeting order, paid through its invitation.
     */
    @Override
    protected final CreateOrderData buildOrderData(CreateOrderData createOrderData) {
        // The parent's data is changed in place and returned; a null from the parent would throw
        // on the next line.
        CreateOrderData data = super.buildOrderData(createOrderData);
        data.isMeetingOrder = true;
        if (information != null) {
            data.partyInvitationId = information.data.partyInvitationId;
            data.meetingCouponId = information.data.meetingCouponId;
        }
        return data;
    }

    public final int getMode() {
        return 0;
    }

    @Override
    protected final void onOrderReady() {
        super.onOrderReady();
    }

    /**
     * The invitation holds for the meeting's days only: a use time outside them is told and not
     * priced (1).
     */
    @Override
    protected final int validatePrePrice(PrePriceRequest prePriceRequest) {
        // Pricing is allowed when there is no information, no end time (0 or less) or no order
        // time, and also when the time cannot be parsed below. Times are compared with getTime()
        // in milliseconds. For example, a meeting from 9:00 to 18:00 and an order at 18:30 that
        // day gets the tip and 1.
        if (information == null || information.meetingEndTime <= 0 || prePriceRequest.orderTime == null) {
            return 0;
        }
        long time;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(prePriceRequest.orderTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
        if (time < information.meetingBeginTime || time > information.meetingEndTime) {
            showTip(mContext.getString(R.string.meeting_order_out_of_time));
            return 1;
        }
        return 0;
    }

    @Override
    protected final void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        // Read after the parent, from the same key the parent uses for the trip's places; a null
        // bundle leaves information null.
        information = savedInstanceState == null ? null : (CreateOrderInformation) savedInstanceState.getSerializable("information");
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
    }

    private void fade() {}
}
