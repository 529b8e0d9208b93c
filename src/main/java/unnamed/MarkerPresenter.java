package unnamed;

import android.content.Context;

import com.amap.api.maps.model.BitmapDescriptor;
import com.edog.ELibrary;

/**
 * Presenter holding two marker icons: the public one in use and a package-private default.
 */
public final class MarkerPresenter<V extends MapBaseView> extends BasePresenter<V> {
    public BitmapDescriptor markerIcon;
    /**
     * The icon of the nearby cars on the map; null draws the default car.
     */
    public BitmapDescriptor carIcon;
    BitmapDescriptor defaultMarkerIcon;

    public MarkerPresenter(Context context) {
        super(context);
    }

static { ELibrary.getLibrary().i1("MTA1MA=="); }

    private void fade() {
    }
}
