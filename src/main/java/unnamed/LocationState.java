/*
 * Stores the last location and cell that the cell change check compares against.
 */
package unnamed;

import android.location.Location;

public final class LocationState {
  Location lastLocation;
  CellInfo lastCell = new CellInfo(null);

  protected LocationState() {
  }
 }
