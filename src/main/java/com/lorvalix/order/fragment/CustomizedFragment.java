package com.lorvalix.order.fragment;

import com.edog.ELibrary;

import unnamed.ExpressLocalPresenter;
import unnamed.OrderBasePresenter;

public class CustomizedFragment extends CreateOrderFragment {
    private ExpressLocalPresenter presenter;

    // Native library hook for this class.
    static {
        ELibrary.getLibrary().i1("MjYzMA==");
    }

    /**
     * Builds one ExpressLocalPresenter per fragment on first call and points its view back here.
     * Call this after attach, because getActivity() is null before then.
     */
    @Override
    public final OrderBasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new ExpressLocalPresenter<>(getActivity());
            presenter.view = this;
        }
        return presenter;
    }


    /**
     * A customised ride takes no coupon: the coupon row stays hidden.
     */
    @Override
    public final void setShowCoupon(boolean isShow) {
        super.setShowCoupon(false);
    }

    @Override
    public final void hideProgress() {
        super.hideProgress();
    }

    private void fade() {
    }
}
