package unnamed;

import com.edog.ELibrary;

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
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
