/*
 * Express version of the order form. Its presenter is a CreateOrderPresenter2, which is the type
 * the base onCreateView casts to.
 */
package com.lorvalix.order.fragment;

import com.edog.ELibrary;

import unnamed.CreateOrderPresenter2;
import unnamed.OrderBasePresenter;

public class ExpressFragment<P extends OrderBasePresenter> extends CreateOrderFragment {
    private CreateOrderPresenter2 presenter;

    // Native library hook for this class.
    static {
        ELibrary.getLibrary().i1("MjYzMQ==");
    }

    @Override
    public final OrderBasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new CreateOrderPresenter2<>(getActivity());
            presenter.view = this;
        }
        return presenter;
    }

    /**
     * The express panel shows its fee rules whenever asked.
     */
    @Override
    public final void setShowRules(boolean show) {
        super.setShowRules(show);
    }

    private void fade() {
    }

}
