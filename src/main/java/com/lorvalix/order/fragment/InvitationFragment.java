/*
 * Order-form version that uses an OrderFlowPresenter. It always hides the flight row. It records
 * in hasResumed that onResume has run once, and this class never reads that flag.
 */
package com.lorvalix.order.fragment;

import com.edog.ELibrary;
import com.lorvalix.base.mode.MyUserCouponsEntry;

import unnamed.OrderFlowPresenter;
import unnamed.OrderBasePresenter;

public class InvitationFragment extends CreateOrderFragment {

    private OrderFlowPresenter presenter;
    private boolean hasResumed = false;

    // Native library hook for this class.
    static {
        ELibrary.getLibrary().i1("MjYzMg==");
    }

    @Override
    public final OrderBasePresenter getPresenter() {
        // Created on the first call with the activity at that moment, then reused. Its view is set
        // to this panel so that it can call back into the form.
        if (presenter == null) {
            presenter = new OrderFlowPresenter<>(getActivity());
            presenter.view = this;
        }
        return presenter;
    }

    @Override
    public final void hideProgress() {
        super.hideProgress();
    }

    @Override
    public final void setShowPriceDetail(boolean showPriceDetail) {
        super.setShowPriceDetail(showPriceDetail);
    }

    @Override
    public final void setNeedPickup(boolean needPickup) {
        super.setNeedPickup(needPickup);
    }

    /**
     * A meeting ride has no flight.
     */
    @Override
    public final void setShowFlight(boolean show) {
        // The argument is ignored, so the flight row stays hidden whatever the presenter asks.
        super.setShowFlight(false);
    }

    @Override
    public final void showCoupons(MyUserCouponsEntry couponsEntry) {
        super.showCoupons(couponsEntry);
    }

    @Override
    public void onResume() {
        super.onResume();
        hasResumed = true;
    }

    private void fade() {
    }

}
