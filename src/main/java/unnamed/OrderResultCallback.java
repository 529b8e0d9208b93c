package unnamed;

import com.edog.ELibrary;

/**
 * Result callback bound to one AirportCityPresenter, kept in owner for its whole lifetime.
 */
final class OrderResultCallback implements ValueCallback {
    static {
        ELibrary.getLibrary().i1("MTE2MA==");
    }

    final AirportCityPresenter owner;

    OrderResultCallback(AirportCityPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public final void onResult(Object value) {}

    private void fade() {}
}
