/*
 * Order-form version whose getPresenter creates an OrderInfoPresenter on first use, binds it to
 * this panel and returns that same instance from then on.
 */
package com.lorvalix.order.fragment;

import com.edog.ELibrary;

import unnamed.OrderInfoPresenter;
import unnamed.OrderBasePresenter;

/**
 * 一键送返
 */
public class OneKeyBackFragment extends CreateOrderFragment {
    private OrderInfoPresenter presenter;

    // Native library hook for this class.
    static {
        ELibrary.getLibrary().i1("MjYzMw==");
    }

    @Override
    public final OrderBasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new OrderInfoPresenter<>(getActivity());
            presenter.view = this;
        }
        return presenter;
    }

    private void fade() {
    }
}
