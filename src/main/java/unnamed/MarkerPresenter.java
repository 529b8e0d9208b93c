package unnamed;

import android.content.Context;

import com.amap.api.maps.model.BitmapDescriptor;
import com.edog.ELibrary;

/**
 * Presenter holding two marker icons: the public one in use and a package-private default.
 */
public final class MarkerPresenter<V extends MapBaseView> extends BasePresenter<V> {
    public BitmapDescriptor markerIcon;
    BitmapDescriptor defaultMarkerIcon;

    public MarkerPresenter(Context context) {
        super(context);
    }

static { ELibrary.getLibrary().i1("MTA1MA=="); }

    private void fade() {
    }
}
