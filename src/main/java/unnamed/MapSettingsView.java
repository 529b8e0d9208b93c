/*
 * View that hands out its map view and sets its title, subtitle, hint, switch, loading and
 * map-enabled state.
 */
package unnamed;

import com.amap.api.maps.MapView;

public interface MapSettingsView<P> extends MvpView {
    MapView getMapView();
    void setHint(String hint);
    void setLoading(boolean loading);
    void setMapEnabled(boolean enabled);
    void setSubtitle(String subtitle);
    void setSwitchState(boolean state);
    void setTitle(String title);
}
