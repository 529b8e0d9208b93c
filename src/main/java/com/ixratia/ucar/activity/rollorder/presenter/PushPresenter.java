package com.ixratia.ucar.activity.rollorder.presenter;

import android.content.BroadcastReceiver;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.BasePresenter;
import unnamed.PushRollOrderReceiver;
import unnamed.RollOrderViewBase;

/**
 * Presenter for the dispatch fragment. It keeps the fragment, its host activity and a push
 * receiver that is bound to this instance.
 */
public class PushPresenter<V extends RollOrderViewBase> extends BasePresenter<V> {
    public DispatchFragement fragment;
    public BaseActivity activity;

    public boolean connected;
    public boolean autoRefresh = true;
    /**
     * The trip page listens for its order's broadcasts (PushRollOrderReceiver) while this is
     * set; release clears it when the page goes.
     */
    public boolean receiverRegistered = true;

    /**
     * Built during field initialisation, so it exists before the constructor body has set fragment
     * and activity.
     */
    public BroadcastReceiver receiver = new PushRollOrderReceiver(this);

    static {
        // Runs once when the class is loaded, before any presenter is constructed.
        ELibrary.getLibrary().i1("MjIwNg==");
    }

    // Accessors used by the push receiver.
    public static DispatchFragement getFragment(PushPresenter presenter) {
        return presenter.fragment;
    }

    public static boolean setConnected(PushPresenter presenter, boolean connected) {
        presenter.connected = connected;
        return connected;
    }

    public static BaseActivity getHostActivity(PushPresenter presenter) {
        return presenter.activity;
    }

    private void fade() {
    }


    public PushPresenter(DispatchFragement dispatchFragement) {
        super(dispatchFragement.getContext());
        fragment = dispatchFragement;
        // Throws ClassCastException if the host activity is not a BaseActivity.
        activity = (BaseActivity) dispatchFragement.getActivity();
    }

    public final void startPush() {
    }

    /**
     * With no push channel for the order, the page asks for it itself: message is the order id,
     * show whether the loading view shows meanwhile.
     */
    public final void handlePush(String message, boolean show) {
        if (!TextUtils.isEmpty(message) && message.equals(fragment.orderId)) {
            fragment.getWaitPresenter().requestRollOrder(show);
        }
    }

    /**
     * The page no longer listens for its order's broadcasts.
     */
    public final void release() {
        receiverRegistered = false;
        connected = false;
    }
}
