/*
 * Plain holder pairing a list of PoiItemInfo points with one LatLng position.
 */
package unnamed;

import com.amap.api.maps.model.LatLng;
import com.edog.ELibrary;

import java.util.List;

public final class MapRouteData
{
  static
  {
    ELibrary.getLibrary().i1("MTA4Nw==");
  }

  public List<PoiItemInfo> points;
  public LatLng latLng;

  private void fade()
  {
  }
}
