package com.lorvalix.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.ValueCallback;

public class BaseDialogFragment extends DialogFragment implements View.OnTouchListener {

    public ValueCallback callback;

    private int animType = 3;

    static {
        ELibrary.getLibrary().i1("MjIyOQ==");
    }

    public static Fragment startFragment(Context context, Class<? extends Fragment> clazz, Bundle bundle, ValueCallback callback) {
        return BaseFragment.startFragment(context, clazz, bundle, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Shown over a screen it comes in and goes out with the animation family animType names,
        // as BaseFragment does.
        int anim;
        switch (animType) {
            case 0:
                anim = enter ? R.anim.bottom_in : R.anim.bottom_out;
                break;
            case 1:
                anim = enter ? R.anim.left_in : R.anim.left_out;
                break;
            case 2:
                anim = enter ? R.anim.right_in : R.anim.right_out;
                break;
            default:
                anim = enter ? R.anim.fade_in : R.anim.fade_out;
                break;
        }
        return AnimationUtils.loadAnimation(getActivity(), anim);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shown over a screen, its view takes the touches on it (see onTouch).
        view.setOnTouchListener(this);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //获取Activity
    private BaseActivity getBaseActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return null;
    }

    /**
     * 关闭此 Fragment: taken off the screen it was shown over, or dismissed when it was shown as a
     * dialog of a screen that is not a BaseActivity.
     */
    public final void onFragmentVisible() {
        if (getBaseActivity() != null) {
            getBaseActivity().removeFragment(this);
        } else {
            dismiss();
        }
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
