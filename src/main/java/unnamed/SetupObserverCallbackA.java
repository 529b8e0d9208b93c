package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserSetup;

/**
 * Package-private request listener tied to one SetupObserverA given at construction.
 */
final class SetupObserverCallbackA implements BaseRequest.RequestListener {
    final SetupObserverA observer;

    static {
        ELibrary.getLibrary().i1("Njgw");
    }

    SetupObserverCallbackA(SetupObserverA setupObserverA) {
        observer = setupObserverA;
    }

    @Override
    public final void success() {
        MyUserSetup.saveNoDisturbSettings(observer.setup);
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the hours kept here stay as they were.
    }

    private void fade() {}
}
