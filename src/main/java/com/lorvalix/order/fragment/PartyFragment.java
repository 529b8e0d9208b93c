/*
 * Order-form version that uses an OrderPricePresenter. It always hides the flight row. Its other
 * overrides only pass the call to the base class.
 */
package com.lorvalix.order.fragment;

import com.edog.ELibrary;

import unnamed.OrderBasePresenter;
import unnamed.OrderPricePresenter;

public class PartyFragment extends CreateOrderFragment {

    private OrderPricePresenter presenter;

    // Native library hook for this class.
    static {
        ELibrary.getLibrary().i1("MjYzNA==");
    }

    @Override
    public final OrderBasePresenter getPresenter() {
        // Created once and reused, so state restored in onCreate is still there when onCreateView
        // calls setupLayout.
        if (presenter == null) {
            presenter = new OrderPricePresenter<>(getActivity());
            presenter.view = this;
        }
        return presenter;
    }

    @Override
    public final void hideProgress() {
        super.hideProgress();
    }

    @Override
    public final void setNeedPickup(boolean needPickup) {
        super.setNeedPickup(needPickup);
    }

    @Override
    public final void clearForm() {
        super.clearForm();
    }

    /**
     * A ride to a party has no flight.
     */
    @Override
    public final void setShowFlight(boolean isShow) {
        // The argument is ignored, so the flight row stays hidden whatever the presenter asks.
        super.setShowFlight(false);
    }

    private void fade() {
    }
}
