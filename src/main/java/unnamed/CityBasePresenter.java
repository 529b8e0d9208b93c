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

    static {
        ELibrary.getLibrary().i1("MTAyNQ==");
    }

    public CityBasePresenter(Context context) {
        super(context);
    }

    public final void reload() {}

    private void fade() {}
}
