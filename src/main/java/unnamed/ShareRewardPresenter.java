package unnamed;

import android.content.Context;
import android.os.Handler;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.trip.mode.ShareRewardInfo;

/**
 * Presenter for the share-reward popup. It holds the context's handler only when the context is a
 * BaseActivity.
 */
public final class ShareRewardPresenter<V extends LoginView> extends BasePresenter<V> {
    HomePagePopupRequest locator;
    ShareRewardInfo rewardInfo;
    boolean isOpened;
    boolean isChecked;
    Context context;
    Handler handler;
    BaseRequest.RequestListener callback;

    static {
        ELibrary.getLibrary().i1("MTA0MA==");
    }

    public ShareRewardPresenter(Context context) {
        super(context);
        this.isOpened = false;
        // Built before context and locator are assigned below, so its constructor would see both
        // as null.
        this.callback = new RequestResultCallback(this);
        this.context = context;
        this.locator = new HomePagePopupRequest(context);
        // Any other kind of context leaves handler null.
        if (context instanceof BaseActivity) {
            this.handler = ((BaseActivity) context).handler;
        }
    }

    public final void openShareReward() {}

    final void setOpened(boolean opened) {}

    static boolean isFirstOpen() {
        return false;
    }

    public final void onData(ForwardOrderParams forwardOrderParams) {}

    private void fade() {}
}
