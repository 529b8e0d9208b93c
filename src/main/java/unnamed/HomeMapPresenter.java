package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.homepage.activity.MainMapActivity;

/**
 * The receiver is created together with the presenter, so registerReceiver and unregisterReceiver
 * act on the same receiver object.
 */
public final class HomeMapPresenter<V extends HomePageView> extends BasePresenter<V> {
    public MainMapActivity mainActivity;
    public boolean isLoading;
    public long lastRefreshTime;
    private OrderCreator settingsManager;
    public PilotApp app = null;
    public BaseStartRequest locationInfo = null;
    public BaseCityInfo localCityInfo;
    public BroadcastReceiver receiver = new HomeMapReceiver(this);
    public boolean firstOpen = true;
    /**
     * Taps in the user centre open one page at a time: a tap clears this, and the home screen
     * sets it again when it comes back or its drawer opens.
     */
    public boolean clickEnabled = true;

    /**
     * The local broadcast that asks the home screen to refresh its data.
     */
    public static final String ACTION_REFRESH = "com.ixratia.ACTION_HOME_REFRESH";

    public HomeMapPresenter(Activity activity) {
        super(activity);
        // app stays null until this line and is assigned only after super(activity) returns.
        this.app = PilotApp.getCurrentApp();
    }

    /**
     * The home screen starts: no city located yet, taps allowed, nothing refreshed.
     */
    public final void initMapStatus() {
        if (mContext instanceof MainMapActivity) {
            mainActivity = (MainMapActivity) mContext;
        }
        firstOpen = true;
        localCityInfo = null;
        clickEnabled = true;
        lastRefreshTime = 0L;
    }

    public final void registerReceiver() {
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter(ACTION_REFRESH));
    }

    public static void sendRefreshBroadcast(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_REFRESH));
    }

    public final void unregisterReceiver() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
    }

    /**
     * Reloads what the home screen shows for the account, after a login or when asked by the
     * refresh broadcast: the user centre's summary and the home pop-ups.
     */
    public final void refreshData() {
        if (mainActivity == null || mainActivity.isFinishing()) {
            return;
        }
        lastRefreshTime = System.currentTimeMillis();
        firstOpen = false;
        mainActivity.refreshMenu();
        mainActivity.getShareRewardPresenter().openShareReward();
    }

static { ELibrary.getLibrary().i1("MTA2MQ=="); }

    private void fade() {
    }
}
