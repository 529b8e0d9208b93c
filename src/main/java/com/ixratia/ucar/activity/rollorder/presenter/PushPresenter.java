package com.ixratia.ucar.activity.rollorder.presenter;

import android.content.BroadcastReceiver;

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

    public final void handlePush(String message, boolean show) {
    }
}
