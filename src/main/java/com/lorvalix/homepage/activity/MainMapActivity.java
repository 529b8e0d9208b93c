package com.lorvalix.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.myuser.MyUserHomeFragment;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.homepage.fragment.MainMapFragment;

import unnamed.BusEvent;
import unnamed.HomeMapPresenter;
import unnamed.HomePageView;
import unnamed.LoginView;
import unnamed.MapHandlerA;
import unnamed.MapHandlerB;
import unnamed.MapHandlerC;
import unnamed.ShareRewardPresenter;

public class MainMapActivity extends BaseActivity implements
        LoginView<ShareRewardPresenter>,
        HomePageView<HomeMapPresenter> {

    /**
     * 个人中心
     */
    private MyUserHomeFragment myUserFragment = null;

    /**
     * 派单详情
     */
    public DispatchFragement dispatchFragment;

    /**
     * 当前Fragment
     */
    private BaseFragment currentFragment;

    private HomeMapPresenter fragmentCallback = null;

    /**
     * 菜单控件
     */
    private DrawerLayout mDrawerLayout;
    private RelativeLayout containerLayout;
    private LinearLayout rightLayout;
    private LinearLayout leftLayout;

    private ShareRewardPresenter mapCallback = null;

    /**
     * 标记
     */
    private boolean drawerOpened = false;
    /**
     * This is public and read or written directly from outside. drawerOpened is private and is
     * only changed through setDrawerOpened.
     */
    public boolean drawerLocked = false;

    /**
     * The three handlers are built during field initialization, before onCreate has run. Each
     * receives this activity.
     */
    public Handler firstHandler = new MapHandlerA(this);

    public Handler secondHandler = new MapHandlerB(this);

    public Handler thirdHandler = new MapHandlerC(this);

    static {
        // Runs once when the class is loaded, before any instance or handler exists.
        ELibrary.getLibrary().i1("MjYwOA==");
    }

    /**
     * These static accessors give code outside the class access to private state. They dereference
     * the activity argument, so passing null throws NullPointerException.
     */
    public static boolean setDrawerOpened(MainMapActivity activity, boolean opened) {
        activity.drawerOpened = opened;
        // Returns the value just stored so a caller can use the assignment as an expression.
        return opened;
    }

    public static BaseFragment getCurrentFragment(MainMapActivity activity) {
        return activity.currentFragment;
    }

    public static LinearLayout getRightLayout(MainMapActivity activity) {
        return activity.rightLayout;
    }

    public static LinearLayout getLeftLayout(MainMapActivity activity) {
        return activity.leftLayout;
    }

    public final HomeMapPresenter getHomeMapPresenter() {
        return null;
    }

    public final ShareRewardPresenter getShareRewardPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
    }

    @Override
    protected void onDestroy() {
    }

    @Override
    protected void onPause() {
    }

    @Override
    protected void onResume() {
    }

    @Override
    public final void openDrawer() {
    }

    @Override
    public final void closeDrawer() {
    }

    @Override
    public final void refreshMenu() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void showMainMap() {
    }

    public final void showUserCenter() {
    }

    @Override
    public final void showDispatch() {
    }

    @Override
    public final boolean isDrawerOpen() {
        return false;
    }

    @Override
    public final void dispatchResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public final void setDrawerLocked(boolean locked) {
    }

    @Override
    protected void onNetworkDlgDismiss() {
    }

    public void onEventMainThread(BusEvent event) {
    }

    @Override
    protected int[] setFragmentContainerIds() {
        return null;
    }

    public final MainMapFragment getMainMapFragment() {
        return null;
    }

    private void fade() {
    }

    /**
     * 抽屉状态监听器
     */
    final class DrawerStateListener implements DrawerLayout.DrawerListener {
        static {
            // Runs once when this nested class is first loaded, separately from the outer class's
            // static block.
            ELibrary.getLibrary().i1("MjYwNw==");
        }

        /**
         * The constructor is private, so only MainMapActivity can create this listener. Being a
         * non-static inner class, each instance is bound to one enclosing activity.
         */
        private DrawerStateListener() {
        }

        @Override
        public final void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public final void onDrawerOpened(View drawerView) {

        }

        @Override
        public final void onDrawerClosed(View drawerView) {
        }

        @Override
        public final void onDrawerStateChanged(int newState) {

        }

        private void fade() {
        }
    }
}
