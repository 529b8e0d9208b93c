/*
 * Request listener tied to a SetupObserverB; both results return without acting, so it only keeps
 * that reference.
 */
package unnamed;

import com.edog.ELibrary;

final class SetupObserverCallbackB implements BaseRequest.RequestListener {
    final SetupObserverB observer;

    static {
        ELibrary.getLibrary().i1("Njgy");
    }

    SetupObserverCallbackB(SetupObserverB setupObserverB) {
        observer = setupObserverB;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
