package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;

/**
 * Listener for a homepage request. It keeps its presenter and the request so the result can reach
 * both.
 */
public final class CityCallback implements BaseRequest.RequestListener {
    final CityBasePresenter presenter;
    final HomepageRequest param;

    static {
        ELibrary.getLibrary().i1("MTAyNg==");
    }

    public CityCallback(CityBasePresenter presenter, HomepageRequest param) {
        this.presenter = presenter;
        this.param = param;
    }

    /**
     * The answer is kept: the mall's version goes with the next request, the hot-line is the one
     * the user centre offers without a network, and the mine icon shows whether messages wait.
     */
    @Override
    public final void success() {
        PreferenceStore.putInt("key_mall_code", param.versionCode);
        if (!TextUtils.isEmpty(param.servicePhone)) {
            PreferenceStore.putString("key_server_phone", param.servicePhone);
        }
        PilotApp.setHasNewMessage(param.hasNewMessage);
        presenter.hasNewMessage = param.hasNewMessage;
        presenter.isLoaded = true;
        presenter.reload();
    }

    /**
     * Without an answer the mine icon keeps its state.
     */
    @Override
    public final void failure() {}

    private void fade() {}
}
