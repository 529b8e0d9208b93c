package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;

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

    public HomeMapPresenter(Activity activity) {
        super(activity);
        // app stays null until this line and is assigned only after super(activity) returns.
        this.app = PilotApp.getCurrentApp();
    }

    public final void initMapStatus() {
    }

    public final void registerReceiver() {
    }

    public static void sendRefreshBroadcast(Context context) {
    }

    public final void unregisterReceiver() {
    }

static { ELibrary.getLibrary().i1("MTA2MQ=="); }

    private void fade() {
    }
}
