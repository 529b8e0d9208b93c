/*
 * Plain holder pairing a city's info with a flag telling whether it changed.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseCityInfo;

public final class CityChangeInfo
{
  static
  {
    ELibrary.getLibrary().i1("MTA4Ng==");
  }

  public BaseCityInfo cityInfo;
  public boolean changed;

  private void fade()
  {
  }
}
