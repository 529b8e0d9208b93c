/*
 * A ValueCallback bound to one OrderBasePresenter, held in a final field, which receives a
 * picker's result as a plain Object.
 */
package unnamed;

import com.edog.ELibrary;

final class ValueCallback2 implements ValueCallback {
    static {
        ELibrary.getLibrary().i1("MTE4Mw==");
    }

    final OrderBasePresenter presenter;

    ValueCallback2(OrderBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object value) {}

    private void fade() {}
}
