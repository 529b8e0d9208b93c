/*
 * Decides the home page footer for the order in service. loadServices sends one reused request,
 * whose ServiceCallback fills mServiceData and sets the footer.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;

public final class ServicePresenter<V extends FooterView> extends BasePresenter<V> {
    PilotApp app = null;
    public ForwardOrderParams mServiceData;
    public boolean hasRoute;
    /**
     * One request object for the presenter's whole life; ServiceCallback reads its params after
     * each answer.
     */
    ServingOrderRequest dialog;
    public boolean isRefreshing;

    static {
        ELibrary.getLibrary().i1("MTAyNw==");
    }

    public ServicePresenter(Context context) {
        super(context);
        this.app = PilotApp.getCurrentApp();
        this.dialog = new ServingOrderRequest(context);
    }

    /**
     * Asks for the order in service when signed in; signed out, the footer goes.
     */
    public final void loadServices() {
        if (!PilotApp.isLoggedIn()) {
            // Signing out forgets any order in service at once, without sending a request.
            mServiceData = null;
            if (isViewAttached()) {
                getView().setFooterVisible(false);
            }
            return;
        }
        dialog.sendRequest(new ServiceCallback(this));
    }

    private void fade() {}
}
