/*
 * A DataSetObserver tied to one WrappedAdapter, fixed at construction; both onChanged and
 * onInvalidated have empty bodies, so notifications reaching it have no effect.
 */
package unnamed;

import android.database.DataSetObserver;

import com.edog.ELibrary;

/**
 * An observer listens for changes in adapter data
 */
final class AdapterObserver extends DataSetObserver {
    final WrappedAdapter owner;

    static {
        ELibrary.getLibrary().i1("MzQzNw==");
    }

    AdapterObserver(WrappedAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onInvalidated() {
    }

    @Override
    public void onChanged() {
    }

    private void fade() {}
}
