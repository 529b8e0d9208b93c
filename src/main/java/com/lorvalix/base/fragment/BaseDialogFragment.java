package com.lorvalix.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.ValueCallback;

public class BaseDialogFragment extends DialogFragment implements View.OnTouchListener {

    public ValueCallback callback;

    private int animType = 3;

    static {
        ELibrary.getLibrary().i1("MjIyOQ==");
    }

    public static Fragment startFragment(Context context, Class<? extends Fragment> clazz, Bundle bundle, ValueCallback callback) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Returning null supplies no custom animation for this transition.
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void startActivity(Intent intent) {
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    //获取Activity
    private BaseActivity getBaseActivity() {
        return null;
    }

    /**
     * Fragment 可见
     */
    public final void onFragmentVisible() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks every touch as handled. While this is a view's touch listener, no
        // event passes on to views behind the dialog.
        return true;
    }

    private void fade() {
    }

}
