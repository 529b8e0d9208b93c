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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.edog.ELibrary;
import com.ixratia.minivolley.Request;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.UCARDeviceSDK.utils.CUtils;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.fragment.BaseFragment;

import java.lang.ref.WeakReference;

import unnamed.ActivityReceiver;
import unnamed.AlertDialogHelper;
import unnamed.ButtonDialogListener;
import unnamed.ConfirmDialogListener;
import unnamed.DialogDismissListener;
import unnamed.DialogInfo;
import unnamed.LoadingViewRunnable;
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

    // The layer above the content that showLoading puts the loading view in.
    private FrameLayout loadingLayout;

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

    /**
     * Static accessor for the protected onNetworkDlgDismiss, which the network-error dialog's
     * dismiss listener calls.
     */
    public static void access$200(BaseActivity activity) {
        activity.onNetworkDlgDismiss();
    }

    /**
     * The containers that pushed fragments go in, the first one by default; with none they go over
     * the whole content view.
     */
    protected int[] setFragmentContainerIds() {
        return null;
    }

    /**
     * The fragment stack, made on first use after onCreate, with the handler onCreate set.
     */
    public FragmentSwitcher getFragmentation() {
        if (mFragmentation == null) {
            mFragmentation = new FragmentSwitcher(this, setFragmentContainerIds());
        }
        return mFragmentation;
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
    protected void onCreate(Bundle savedInstasnceBundle) {
        super.onCreate(savedInstasnceBundle);
        app = (PilotApp) getApplication();
        context = this;
        manager = getSupportFragmentManager();
        handler = new SafeHandler(this);
        lbmBase.registerReceiver(receiver, new IntentFilter("com.ixratia.ACTION_ERROR_LOGIN"));
    }

    /**
     * Shows the network-error dialog when there is no connection; runs on every onResume, and a
     * screen that must not show it overrides this.
     */
    protected void checkNetworkAndShowError() {
        if (!CUtils.isNetworkAvailable(this)) {
            showNetworkError();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
        checkNetworkAndShowError();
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

    /**
     * A tip with one button that only closes it.
     */
    public void showTipDialog(final String text) {
        showTipDialog(text, new ButtonDialogListener(this));
    }

    /**
     * A tip with one button; confirmDlg hears the click.
     */
    public void showTipDialog(final String text, ConfirmDialog confirmDlg) {
        if (!isFinishing()) {
            new AlertDialogHelper().createDialog(this, DialogInfo.create(text, getString(R.string.action_sure)), confirmDlg);
        }
    }

    /**
     * @desc 显示加载中
     */
    public void showLoading(boolean isShow) {
        // The loading view goes in a layer of its own above the content; a later setContentView
        // takes that layer away, so it is put back then.
        if (loadingLayout == null || loadingLayout.getParent() == null) {
            loadingLayout = new FrameLayout(this);
            addContentView(loadingLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        handler.post(new LoadingViewRunnable(this, loadingLayout, isShow));
    }

    /**
     * final, so subclasses cannot replace the loading animation start.
     */
    public final void startAnimationLoading(View imageView) {
        // imageView is base_loading_layout's image; it runs the animation_loading frames until
        // the loading view is taken away.
        _imageView1 = (ImageView) imageView;
        _animaition = (AnimationDrawable) _imageView1.getDrawable();
        _animaition.start();
    }

    // 初始化页面标题
    public void initTitle(String title) {
        // The screen's layout carries the title bar: base_title shows the title, back_title is
        // the back button each screen wires itself.
        ((TextView) findViewById(R.id.base_title)).setText(title);
    }

    public void initTitle(int r) {
        initTitle(getString(r));
    }

    @Override
    protected void onDestroy() {
        lbmBase.unregisterReceiver(receiver);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void replaceFragment(int containerViewId, Fragment fragment) {
        manager.beginTransaction().replace(containerViewId, fragment).commit();
    }

    public void addFragment(int containerId, Fragment fragment) {
        showFragment(fragment.getClass().getName(), containerId, fragment);
    }

    public void removeFragment(Fragment fragment) {
        getFragmentation().fragments.remove(fragment);
        manager.beginTransaction().remove(fragment).commit();
    }

    public void removeFragment(String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            removeFragment(fragment);
        }
    }

    /**
     * 创建Fragment对象
     */
    public Fragment createFragment(Class<? extends Fragment> cls, Bundle args, final ValueCallback listener) {
        Fragment f=  BaseFragment.startFragment(this, cls, args, listener);

        return f;
    }

    /**
     * Shows fragment over the screen, coming in and going out with animationLeftRight (one of the
     * ANIM_ codes below).
     */
    public void showFragment(String tag, int contaierId, Fragment fragment, int animationLeftRight) {
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).animType = animationLeftRight;
        }
        showFragment(tag, contaierId, fragment);
    }

    /**
     * Adds fragment under tag to the container contaierId, or over the whole content view when
     * that is 0 or less, on top of the fragment stack; closeFragment(tag) takes it away again.
     */
    public void showFragment(String tag, int contaierId, Fragment fragment) {
        getFragmentation().fragments.add(fragment);
        manager.beginTransaction().add(contaierId > 0 ? contaierId : android.R.id.content, fragment, tag).commit();
    }

    public void showFragment(int fragmentContainerId, Fragment fragment) {
        showFragment(fragment.getClass().getName(), fragmentContainerId, fragment);
    }

    public void showFragment(final int fragmentContainerId, final Class<? extends Fragment> cls, Bundle args, ValueCallback listener, int animationLeftRight) {
        showFragment(cls.getName(), fragmentContainerId, createFragment(cls, args, listener), animationLeftRight);
    }

    public void showFragment(final int fragmentContainerId, final Class<? extends Fragment> cls, Bundle args, ValueCallback listener) {
        showFragment(cls.getName(), fragmentContainerId, createFragment(cls, args, listener));
    }

    /**
     * Takes away the fragment shown under the tag key; false when there is none.
     */
    public boolean closeFragment(String key) {
        boolean flag = false;
        Fragment fragment = manager.findFragmentByTag(key);
        if (fragment != null) {
            removeFragment(fragment);
            flag = true;
        }
        return flag;
    }

    /**
     * Takes away the fragment of class key that was shown without a tag of its own.
     */
    public boolean closeFragment(Class<? extends Fragment> key) {
        return closeFragment(key.getName());
    }

    public void hideInputMethod() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * 显示网络错误的对话框, one at a time: cancel closes it, the other button opens the network
     * settings; onNetworkDlgDismiss runs when it closes.
     */
    public void showNetworkError() {
        if (showNetworkDialog != null && showNetworkDialog.isShowing()) {
            return;
        }
        DialogInfo info = DialogInfo.create(getString(R.string.network_exception_note), getString(R.string.action_cancel), getString(R.string.action_setting));
        showNetworkDialog = new AlertDialogHelper().createDialog(this, info, new ConfirmDialogListener(this));
        showNetworkDialog.setOnDismissListener(new DialogDismissListener(this));
    }

    /**
     * Runs when the network-error dialog has closed; for screens that go on from there.
     */
    protected void onNetworkDlgDismiss() {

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

    /**
     * Gives the back press to the fragment on top of the stack; true when it took it.
     */
    public boolean deliverBackPressed() {
        BaseFragment top = getTopFragment();
        return top != null && top.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (!deliverBackPressed()) {
            super.onBackPressed();
        }
    }

    public BaseFragment getTopFragment() {
        return getFragmentation().getTopFragment();
    }

    public void pushFragment(BaseFragment to) {
        getFragmentation().showFragment(to, 0, 0);
    }

    /**
     * When to is popped, the fragment then on top gets onFragmentResult(requestCode, ...) with the
     * result to set; requestCode 0 asks for none.
     */
    public void pushFragmentForResult(BaseFragment to, int requestCode) {
        to.mRequestCode = requestCode;
        pushFragment(to);
    }

    /**
     * to takes the place of the fragment on top, which leaves the stack.
     */
    public void replaceFragment(BaseFragment to) {
        getFragmentation().showFragment(to, 0, 2);
    }

    public void replaceFragmentForResult(BaseFragment to, int requestCode) {
        to.mRequestCode = requestCode;
        replaceFragment(to);
    }

    /**
     * The fragment on top is hidden under to and shown again when to is popped.
     */
    public void pushFragmentWithHideTop(BaseFragment to) {
        getFragmentation().showFragment(to, 0, 1);
    }

    public void pushFragmentWithHideTopForResult(BaseFragment to, int receiverId) {
        to.mRequestCode = receiverId;
        pushFragmentWithHideTop(to);
    }

    public void popFragment() {
        getFragmentation().commitFragments(manager);
    }

    /**
     * Pops down to the top-most fragment of class cls, and that one too when include is true.
     */
    public void popToFragment(Class<?> cls, boolean include) {
        getFragmentation().showTab(cls.getName(), include, manager);
    }


    private void fade() {

    }

    /**
     * Built in a field initializer, so the receiver gets this activity during construction, before
     * onCreate runs.
     */
    private BroadcastReceiver receiver = new ActivityReceiver(this);

}
