/*
 * Plain holder for one map position, kept in center.
 */
package unnamed;

import com.amap.api.maps.model.LatLng;
import com.edog.ELibrary;

public final class MapCenterInfo
{
  static
  {
    ELibrary.getLibrary().i1("MTA4NQ==");
  }

  public LatLng center;

  private void fade()
  {
  }
}
