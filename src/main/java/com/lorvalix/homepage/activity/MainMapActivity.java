package com.lorvalix.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.login.LoginActivity;
import com.ixratia.ucar.activity.myuser.MyUserHomeFragment;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.UCARDeviceSDK.utils.CUtils;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.homepage.fragment.MainMapFragment;
import com.lorvalix.order.fragment.InvitationFragment;
import com.lorvalix.order.fragment.OneKeyBackFragment;
import com.lorvalix.order.fragment.PartyFragment;

import unnamed.BaseRequest;
import unnamed.BusEvent;
import unnamed.HomeMapPresenter;
import unnamed.HomePageView;
import unnamed.LoginView;
import unnamed.MapHandlerA;
import unnamed.MapHandlerB;
import unnamed.MapHandlerC;
import unnamed.MapRunnable;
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

    /**
     * 首页地图
     */
    private MainMapFragment mainMapFragment;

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

    public Handler rollMoveHandler = new MapHandlerC(this);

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
        return fragmentCallback;
    }

    public final ShareRewardPresenter getShareRewardPresenter() {
        return mapCallback;
    }

    /**
     * The home screen: the main map (or an order's dispatch) in the content, and the user-centre
     * drawer on the left, which opens for a logged-in user only.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_map);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.main_drawer_layout);
        rightLayout = (LinearLayout) findViewById(R.id.main_right_layout);
        containerLayout = (RelativeLayout) findViewById(R.id.main_container_layout);
        leftLayout = (LinearLayout) findViewById(R.id.main_left_layout);
        mDrawerLayout.addDrawerListener(new DrawerStateListener());
        fragmentCallback = new HomeMapPresenter<>(this);
        fragmentCallback.view = this;
        fragmentCallback.initMapStatus();
        fragmentCallback.registerReceiver();
        mapCallback = new ShareRewardPresenter<>(this);
        mapCallback.view = this;
        showMainMap();
        mapCallback.openShareReward();
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * What the screen was started for besides the map: a login the server asked for (gotologin),
     * a link to open from the splash ad (forwardurl, with the page's title and share list), or an
     * order panel over the map for a meeting's (goHomeType 1, "meeting") or a party's (2, "party")
     * invitation, or for sending a trip back (3, "order_info", from the trip detail).
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        int goHomeType = intent.getIntExtra("goHomeType", 0);
        if (goHomeType == 1 || goHomeType == 2) {
            intent.removeExtra("goHomeType");
            showFragment(-1, goHomeType == 1 ? InvitationFragment.class : PartyFragment.class,
                    intent.getBundleExtra(goHomeType == 1 ? "meeting" : "party"), null);
        } else if (goHomeType == 3) {
            intent.removeExtra("goHomeType");
            showFragment(-1, OneKeyBackFragment.class, intent.getBundleExtra("order_info"), null);
        }
        if (intent.getBooleanExtra(BaseRequest.GOTO_LOGIN, false)) {
            intent.removeExtra(BaseRequest.GOTO_LOGIN);
            closeDrawer();
            startActivityForResult(new Intent(this, LoginActivity.class), 10010);
        }
        String forwardUrl = intent.getStringExtra("forwardurl");
        if (!TextUtils.isEmpty(forwardUrl)) {
            intent.removeExtra("forwardurl");
            Intent page = new Intent(this, MyUserShareActivity.class);
            page.putExtra("forwardurl", forwardUrl);
            page.putExtra("title", intent.getStringExtra("title"));
            page.putParcelableArrayListExtra("shareList", intent.getParcelableArrayListExtra("shareList"));
            page.putExtra("isShowShare", intent.getBooleanExtra("isShowShare", false));
            startActivity(page);
        }
    }

    @Override
    protected void onDestroy() {
        fragmentCallback.unregisterReceiver();
        firstHandler.removeCallbacksAndMessages(null);
        secondHandler.removeCallbacksAndMessages(null);
        rollMoveHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Back on the home screen: taps work again, the drawer can only be pulled out by a logged-in
     * user (and closes for one who logged out), and the clipboard is looked at for a coupon code.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fragmentCallback.clickEnabled = true;
        if (currentFragment == mainMapFragment) {
            setDrawerLocked(!PilotApp.isLoggedIn());
        }
        if (!PilotApp.isLoggedIn()) {
            closeDrawer();
        }
        onResumeRefresh();
        handler.post(new MapRunnable(this));
    }

    /**
     * Opens the user-centre drawer; its page is put in on first use.
     */
    @Override
    public final void openDrawer() {
        if (myUserFragment == null) {
            myUserFragment = new MyUserHomeFragment();
            manager.beginTransaction().replace(R.id.main_left_layout, myUserFragment).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        mDrawerLayout.openDrawer(leftLayout);
    }

    @Override
    public final void closeDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(leftLayout);
        }
    }

    /**
     * Loads the user centre's account summary and menu again.
     */
    @Override
    public final void refreshMenu() {
        if (myUserFragment != null && myUserFragment.getView() != null) {
            myUserFragment.showBaseInfo();
            myUserFragment.getPresenter().loadUserDetail();
        }
    }

    /**
     * Refreshes what the home screen shows for the account.
     */
    @Override
    public final void refresh() {
        fragmentCallback.refreshData();
    }

    /**
     * Shows the main map in the content, in place of a dispatch shown there.
     */
    @Override
    public final void showMainMap() {
        FragmentTransaction transaction = manager.beginTransaction();
        if (mainMapFragment == null) {
            mainMapFragment = new MainMapFragment();
            // replace: pages the manager restored into the content (after a recreate) go first
            transaction.replace(R.id.main_container_layout, mainMapFragment);
        } else {
            transaction.show(mainMapFragment);
        }
        if (dispatchFragment != null) {
            transaction.remove(dispatchFragment);
            dispatchFragment = null;
        }
        transaction.commitAllowingStateLoss();
        currentFragment = mainMapFragment;
        setDrawerLocked(!PilotApp.isLoggedIn());
    }

    /**
     * The mine icon of a logged-in user: the user-centre drawer opens.
     */
    public final void showUserCenter() {
        if (!isDrawerOpen()) {
            openDrawer();
        }
    }

    /**
     * Shows dispatchFragment, an order's dispatch made from the map, in the content over the hidden
     * map; it goes back to the map through rollMoveHandler. The drawer stays shut meanwhile.
     */
    @Override
    public final void showDispatch() {
        if (dispatchFragment == null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (mainMapFragment != null) {
            transaction.hide(mainMapFragment);
        }
        if (dispatchFragment.isAdded()) {
            transaction.show(dispatchFragment);
        } else {
            transaction.add(R.id.main_container_layout, dispatchFragment);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = dispatchFragment;
        closeDrawer();
        setDrawerLocked(true);
    }

    @Override
    public final boolean isDrawerOpen() {
        return drawerOpened;
    }

    /**
     * Pages opened from the user centre (10012) may have changed the account, so its menu loads
     * again; every other result belongs to the page in the content.
     */
    @Override
    public final void dispatchResult(int requestCode, int resultCode, Intent data) {
        fragmentCallback.clickEnabled = true;
        if (requestCode == 10012) {
            refreshMenu();
        } else if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dispatchResult(requestCode, resultCode, data);
    }

    /**
     * Back closes the drawer, then leaves a dispatch for the map, then leaves the app.
     */
    @Override
    public void onBackPressed() {
        if (isDrawerOpen()) {
            closeDrawer();
        } else if (currentFragment == dispatchFragment && dispatchFragment != null) {
            if (!dispatchFragment.onBackPressed()) {
                showMainMap();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A locked drawer stays shut: it cannot be swiped out.
     */
    @Override
    public final void setDrawerLocked(boolean locked) {
        drawerLocked = locked;
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(locked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /**
     * The home screen goes on after the network-error dialog; it needs nothing more.
     */
    @Override
    protected void onNetworkDlgDismiss() {
    }

    /**
     * No screen of the app posts a BusEvent and the home screen is not on the bus, so nothing
     * reaches this.
     */
    public void onEventMainThread(BusEvent event) {
    }

    /**
     * Fragments pushed on the home screen go in the content, over the map.
     */
    @Override
    protected int[] setFragmentContainerIds() {
        return new int[] {R.id.main_container_layout};
    }

    public final MainMapFragment getMainMapFragment() {
        return mainMapFragment;
    }

    /**
     * The new-message dot on the mine icon and on the user centre's message entry.
     */
    public final void showMessageDot(boolean show) {
        if (mainMapFragment != null && mainMapFragment.getView() != null) {
            mainMapFragment.setTipVisible(show);
        }
        if (myUserFragment != null) {
            myUserFragment.redDotMode = show;
            myUserFragment.showBaseInfo();
        }
    }

    /**
     * The loading view shows while the home data is refreshed.
     */
    @Override
    public final void setRefreshing(boolean refreshing) {
        showLoading(refreshing);
    }

    @Override
    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchResult(requestCode, resultCode, data);
    }

    /**
     * On resume an open drawer shows the account as it is now.
     */
    @Override
    public final void onResumeRefresh() {
        if (isDrawerOpen()) {
            refreshMenu();
        }
    }

    /**
     * Without a connection the network-error dialog shows.
     */
    @Override
    public final void showNetworkError2() {
        if (!CUtils.isNetworkAvailable(this)) {
            showNetworkError();
        }
    }

    @Override
    public final void hideLoading() {
        showLoading(false);
    }

    /**
     * The home screen always has its map, so it has no empty state to show or hide.
     */
    @Override
    public final void showEmpty() {
    }

    @Override
    public final void hideEmpty() {
    }

    /**
     * The map's place search starts over for the account as it is now.
     */
    @Override
    public final void refreshCity() {
        if (mainMapFragment != null && mainMapFragment.getView() != null) {
            mainMapFragment.getLocationPresenter().onPoiSearchStart();
        }
    }

    /**
     * The user centre needs a logged-in account.
     */
    @Override
    public final boolean isLoginRequired() {
        return !PilotApp.isLoggedIn();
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

        /**
         * The content moves aside with the drawer.
         */
        @Override
        public final void onDrawerSlide(View drawerView, float slideOffset) {
            rightLayout.setTranslationX(drawerView.getWidth() * slideOffset);
        }

        /**
         * An opened user centre loads the account again and takes taps.
         */
        @Override
        public final void onDrawerOpened(View drawerView) {
            setDrawerOpened(MainMapActivity.this, true);
            fragmentCallback.clickEnabled = true;
            refreshMenu();
        }

        @Override
        public final void onDrawerClosed(View drawerView) {
            setDrawerOpened(MainMapActivity.this, false);
            rightLayout.setTranslationX(0);
        }

        /**
         * The keyboard goes away once the drawer starts to move.
         */
        @Override
        public final void onDrawerStateChanged(int newState) {
            if (newState != DrawerLayout.STATE_IDLE) {
                hideInputMethod();
            }
        }

        private void fade() {
        }
    }
}
