package com.lorvalix.base.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.edog.ELibrary;
import com.ixratia.minivolley.Request;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.fragment.BaseFragment;

import java.lang.ref.WeakReference;

import unnamed.ActivityReceiver;
import unnamed.ValueCallback;
import unnamed.FragmentSwitcher;
import unnamed.MvpView;
import unnamed.TaggedCallback;
import unnamed.ConfirmDialog;

/**
 * Base for all activities, giving them shared toasts, dialogs, loading views and fragment
 * navigation.
 */
public class BaseActivity extends FragmentActivity implements MvpView, TaggedCallback{

    public FragmentManager manager;
    public PilotApp app;
    public Context context;
    /**
     * Set during construction, before onCreate, so PilotApp.getCurrentApp() must already return
     * the app when any activity is created.
     */
    public LocalBroadcastManager lbmBase = LocalBroadcastManager.getInstance(PilotApp.getCurrentApp());
    public SafeHandler handler;
    /**
     * Starts false on every new instance.
     */
    public boolean isActive = false;

    ImageView _imageView1 = null;
    public AnimationDrawable _animaition = null;

    // 显示网络错误的对话框
    private AlertDialog showNetworkDialog;

    private FragmentSwitcher mFragmentation;

    static {
        ELibrary.getLibrary().i1("MjE5Mw==");
    }

    /**
     * Static accessor for the private network-error dialog; it returns null until one has been
     * assigned.
     */
    public static AlertDialog access$100(BaseActivity activity) {
        return activity.showNetworkDialog;
    }

    public int[] setFragmentContainerIds() {
        return null;
    }

    public FragmentSwitcher getFragmentation() {
        return null;
    }

    /**
     * Static and holding the activity only through a WeakReference, so pending messages do not
     * keep a finished activity in memory.
     */
    public static final class SafeHandler extends Handler {
        private WeakReference<Activity> activityRef = null;

        static {
            ELibrary.getLibrary().i1("MjM2OQ==");
        }

        public SafeHandler(Activity act) {
            activityRef = new WeakReference<>(act);
        }

        /**
         * final, so subclasses cannot override message handling.
         */
        @Override
        public final void handleMessage(Message msg) {
            // Messages for a finished activity are dropped; posted Runnables run on their own.
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                removeCallbacksAndMessages(null);
            }
        }

        private void fade() {
        }
    }

    @Override
    public void onCreate(Bundle savedInstasnceBundle) {
        super.onCreate(savedInstasnceBundle);
        app = (PilotApp) getApplication();
        context = this;
        manager = getSupportFragmentManager();
        handler = new SafeHandler(this);
        lbmBase.registerReceiver(receiver, new IntentFilter("com.ixratia.ACTION_ERROR_LOGIN"));
    }

    public void checkNetworkAndShowError() {

    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    /**
     * @desc 显示toast
     * @param text
     *            提示文本
     */
    public static void showGlobalToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public void showTipDialog(final String text) {

    }

    public void showTipDialog(final String text, ConfirmDialog confirmDlg) {

    }

    /**
     * @desc 显示加载中
     */
    public void showLoading(boolean isShow) {

    }

    /**
     * final, so subclasses cannot replace the loading animation start.
     */
    public final void startAnimationLoading(View imageView) {

    }

    // 初始化页面标题
    public void initTitle(String title) {
    }

    public void initTitle(int r) {
    }

    @Override
    public void onDestroy() {
        lbmBase.unregisterReceiver(receiver);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void replaceFragment(int containerViewId, Fragment fragment) {

    }

    public void addFragment(int containerId, Fragment fragment) {

    }

    public void removeFragment(Fragment fragment) {

    }

    public void removeFragment(String tag) {

    }

    /**
     * 创建Fragment对象
     */
    public Fragment createFragment(Class<? extends Fragment> cls, Bundle args, final ValueCallback listener) {
        Fragment f=  null;

        return f;
    }

    public void showFragment(String tag, int contaierId, Fragment fragment, int animationLeftRight) {

    }

    public void showFragment(String tag, int contaierId, Fragment fragment) {

    }

    public void showFragment(int fragmentContainerId, Fragment fragment) {

    }

    public void showFragment(final int fragmentContainerId, final Class<? extends Fragment> cls, Bundle args, ValueCallback listener, int animationLeftRight) {

    }

    public void showFragment(final int fragmentContainerId, final Class<? extends Fragment> cls, Bundle args, ValueCallback listener) {

    }

    public boolean closeFragment(String key) {
        boolean flag = false;

        return flag;
    }

    public boolean closeFragment(Class<? extends Fragment> key) {
        return false;
    }

    public void hideInputMethod() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void showNetworkError() {

    }

    public void onNetworkDlgDismiss() {

    }

    @Override
    public boolean apply(Request<?> request) {
        return getRequestTag().equals(request.mTag);
    }

    @Override
    public String getRequestTag() {
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }

    public boolean isCancelWhenQuit() {
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }


    /**
     ****************************** 以下动画效果可供子类调用 ************************************
     */
    public static final int ANIM_RIGHT = 2;
    /**
     * All five codes must stay distinct; ANIM_DEFAULT is 3, while 0 means ANIM_BOTTOM.
     */
    public static final int ANIM_LEFT = 1;
    public static final int ANIM_BOTTOM = 0;
    public static final int ANIM_FADE = 4;
    public static final int ANIM_DEFAULT = 3;

    /**
     * Advanced Fragment Usage
     */

    public boolean deliverBackPressed() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!deliverBackPressed()) {
            super.onBackPressed();
        }
    }

    public BaseFragment getTopFragment() {
        return null;
    }

    public void pushFragment(BaseFragment to) {

    }

    public void pushFragmentForResult(BaseFragment to, int requestCode) {

    }

    public void replaceFragment(BaseFragment to) {

    }

    public void replaceFragmentForResult(BaseFragment to, int requestCode) {

    }

    public void pushFragmentWithHideTop(BaseFragment to) {

    }

    public void pushFragmentWithHideTopForResult(BaseFragment to, int receiverId) {

    }

    public void popFragment() {

    }

    public void popToFragment(Class<?> cls, boolean include) {

    }


    private void fade() {

    }

    /**
     * Built in a field initializer, so the receiver gets this activity during construction, before
     * onCreate runs.
     */
    private BroadcastReceiver receiver = new ActivityReceiver(this);

}
