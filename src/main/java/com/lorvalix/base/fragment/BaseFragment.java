package com.lorvalix.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

import com.ixratia.ucar.pilot.R;
import unnamed.FragmentSwitcher;
import unnamed.ValueCallback;

public class BaseFragment extends Fragment implements View.OnTouchListener {
    public ValueCallback callback;
    /**
     * Chooses the animation whose duration getEnterAnimationDuration and getExitAnimationDuration
     * report. 0 is bottom, 1 left and 2 right; 3, 4 and every other value use fade.
     */
    public int animType = 3;
    protected FragmentSwitcher mFragmentation;

    public Bundle arguments;

    public int mRequestCode = 0; //请求时需要的
    public int mResultCode = 0;

    static {
        ELibrary.getLibrary().i1("MjE5NA==");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {
    }

    @Override
    public void onDetach() {
    }


    public void restoreState(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
    }


    public void showToast(String msg) {
    }

    public void showLoading(boolean show) {
    }

    /**
     * Fragment 可见
     */
    public void onFragmentVisible() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks every touch as handled. While this is a view's touch listener, no
        // event passes on to views behind the fragment.
        return true;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public final void setFragmentResult(int requestCode, Bundle data) {
    }

    public boolean onBackPressed() {

        return false;
    }


    /**
     * 获取Activity
     */
    public final BaseActivity getBaseActivity() {
        return null;
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Returning null supplies no custom animation for this transition.
        return null;
    }


    /**
     * 进入动画时长，没有 Activity 时为 300 毫秒
     */
    public final long getEnterAnimationDuration() {
        long duration;
        // The animation can only be loaded with an Activity as context. Without one, a fixed 300
        // ms is returned.
        if (getActivity() != null) {
            switch (animType) {
                case 0:
                    // Each call loads the animation resource just to read its duration. Keep these
                    // cases paired with the ones in getExitAnimationDuration.
                    duration = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_in).getDuration();
                    break;
                case 1:
                    duration = AnimationUtils.loadAnimation(getActivity(), R.anim.left_in).getDuration();
                    break;
                case 2:
                    duration = AnimationUtils.loadAnimation(getActivity(), R.anim.right_in).getDuration();
                    break;
                // Cases 3 and 4 load the same resource as the default case.
                case 3:
                    duration = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in).getDuration();
                    break;
                case 4:
                    duration = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in).getDuration();
                    break;
                default:
                    duration = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in).getDuration();
                    break;
            }
        } else {
            duration = 300;
        }
        return duration;

    }


    /**
     * 退出动画时长，没有 Activity 时为 300 毫秒
     */
    public final long getExitAnimationDuration() {
        long duration;
        // The animation can only be loaded with an Activity as context. Without one, a fixed 300
        // ms is returned, the same as the enter duration.
        if (getActivity() != null) {
            switch (animType) {
                case 0:
                    // Keep these cases paired with the ones in getEnterAnimationDuration so that
                    // enter and exit use the same animation family.
                    duration = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_out).getDuration();
                    break;
                case 1:
                    duration = AnimationUtils.loadAnimation(getActivity(), R.anim.left_out).getDuration();
                    break;
                case 2:
                    duration = AnimationUtils.loadAnimation(getActivity(), R.anim.right_out).getDuration();
                    break;
                case 3:
                    duration = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out).getDuration();
                    break;
                case 4:
                    duration = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out).getDuration();
                    break;
                default:
                    duration = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out).getDuration();
                    break;
            }
        } else {
            duration = 300;
        }

        return duration;
    }

    public static Fragment startFragment(Context context, Class<? extends Fragment> clazz, Bundle bundle, ValueCallback callback) {
        return null;
    }

    public final void onFragmentHidden() {
    }

    private void fade() {
    }
}
