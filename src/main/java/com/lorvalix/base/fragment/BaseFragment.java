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
    // arguments carries the result data set by setFragmentResult, with mResultCode, to the
    // fragment that pushed this one for a result (mRequestCode, 0 when pushed without one).

    static {
        ELibrary.getLibrary().i1("MjE5NA==");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment stack of the hosting screen, when it is a BaseActivity.
        if (context instanceof BaseActivity) {
            mFragmentation = ((BaseActivity) context).getFragmentation();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentation = null;
    }


    /**
     * Called from onCreate when the fragment is made again with saved state; screens that keep
     * state read it back here, the base keeps none.
     */
    protected void restoreState(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment's view takes the touches on it (see onTouch), so none reaches the screen
        // under it.
        view.setOnTouchListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public void showToast(String msg) {
        if (getBaseActivity() != null) {
            getBaseActivity().showToast(msg);
        }
    }

    public void showLoading(boolean show) {
        if (getBaseActivity() != null) {
            getBaseActivity().showLoading(show);
        }
    }

    /**
     * 关闭此 Fragment: the screens call it to close a fragment shown over them (showFragment), from
     * its back button, its close button or its back press.
     */
    public void onFragmentVisible() {
        if (getBaseActivity() != null) {
            getBaseActivity().removeFragment(this);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks every touch as handled. While this is a view's touch listener, no
        // event passes on to views behind the fragment.
        return true;
    }

    /**
     * Gets the result of a fragment this one pushed with pushFragmentForResult, when that one is
     * popped; the screens override it.
     */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /**
     * Sets the result code (the callers pass it as the first argument) and data that the fragment
     * under this one gets when this one is popped.
     */
    public final void setFragmentResult(int requestCode, Bundle data) {
        mResultCode = requestCode;
        arguments = data;
    }

    public boolean onBackPressed() {

        return false;
    }


    /**
     * 获取Activity
     */
    public final BaseActivity getBaseActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return null;
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The fragment comes in and goes out with the animation family that animType names, the
        // same ones getEnterAnimationDuration and getExitAnimationDuration measure.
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

    /**
     * Makes a fragment of clazz with bundle as its arguments and callback as the listener it
     * reports its choice to; showing it is up to the caller.
     */
    public static Fragment startFragment(Context context, Class<? extends Fragment> clazz, Bundle bundle, ValueCallback callback) {
        Fragment fragment = Fragment.instantiate(context, clazz.getName(), bundle);
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).callback = callback;
        } else if (fragment instanceof BaseDialogFragment) {
            ((BaseDialogFragment) fragment).callback = callback;
        }
        return fragment;
    }

    /**
     * Pops this fragment off the fragment stack; the fragment under it gets the result set with
     * setFragmentResult. A fragment not on top of the stack is only removed.
     */
    public final void onFragmentHidden() {
        if (mFragmentation != null && mFragmentation.getTopFragment() == this) {
            mFragmentation.commitFragments(getFragmentManager());
        } else if (getBaseActivity() != null) {
            getBaseActivity().removeFragment(this);
        }
    }

    private void fade() {
    }
}
