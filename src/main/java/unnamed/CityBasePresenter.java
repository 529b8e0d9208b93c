package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;

/**
 * Presenter for city tips. The application instance is read once at construction and kept for the
 * presenter's life.
 */
public final class CityBasePresenter<V extends TipView> extends BasePresenter<V> {
    boolean isBusy = false;
    private PilotApp app = PilotApp.getCurrentApp();
    public boolean isLoaded;
    /**
     * Whether messages wait for the user, as the home page's data last said.
     */
    boolean hasNewMessage;

    static {
        ELibrary.getLibrary().i1("MTAyNQ==");
    }

    public CityBasePresenter(Context context) {
        super(context);
    }

    /**
     * The mine icon shows the new-message tip while messages wait for a logged-in user.
     */
    public final void reload() {
        if (isViewAttached()) {
            getView().setTipVisible(hasNewMessage && PilotApp.isLoggedIn());
        }
    }

    private void fade() {}
}
