/*
 * Decides whether a new location fix differs enough from stored state to count as a change,
 * separately for cell data and Wi-Fi data pulled from a LocationTracker. Each check first compares
 * the fix's distance to the stored location, and only when that is within its threshold compares
 * the current cell ids or the overlap of BSSIDs. The distance thresholds are static, so the
 * setters affect every instance. On a detected change the cell check stores the new cell and the
 * Wi-Fi check replaces the stored access points.
 */
package unnamed;

import android.location.Location;
import android.net.wifi.ScanResult;
import android.telephony.CellLocation;

import java.util.List;

public final class ChangeDetector {
  /**
   * Metres the fix may move from the stored Wi-Fi location before wifiChanged reports a change
   * without comparing BSSIDs.
   */
  private static int wifiDistanceMeters = 10;
  /**
   * Metres the fix may move from the stored cell location before cellChanged reports a change
   * without comparing cell ids.
   */
  private static int cellDistanceMeters = 100;
  /**
   * Share of the combined list sizes that twice the match count must reach; with 4 scanned and 6
   * stored access points the bar is 10 * 0.5 = 5, so 3 matches are needed.
   */
  private static float wifiMatchRatio = 0.5f;

  private LocationTracker source;
  protected ScanSnapshot wifiState = new ScanSnapshot();
  protected LocationState cellState = new LocationState();

  protected ChangeDetector(LocationTracker source) {
    this.source = source;
  }

  /**
   * Returns true when there is no stored location yet, when the fix is more than
   * cellDistanceMeters away from it, or when it is within range but the cell ids differ; a null
   * tracker or null location yields false.
   */
  protected final boolean cellChanged(Location location) {
    boolean changed = false;
    if (source != null) {
      List<CellLocation> list = source.getCellLocations();
      if (location != null) {
        new StringBuilder().append("cell.list.size: ").append(list.size());
        CellInfo cell = null;
        // Only the second entry of the tracker's cell list is examined, so a list with fewer than
        // two entries never counts as a change.
        if (list.size() >= 2) {
          cell = new CellInfo(list.get(1));
          // With no stored location, any cell counts as a change.
          if (cellState.lastLocation == null)
            changed = true;
          else {
            changed = (location.distanceTo(cellState.lastLocation) > (float)cellDistanceMeters);
            if (!changed) {
              CellInfo lastCell = cellState.lastCell;
              boolean sameCell = true;
              // Any of the five ids differing counts as a new cell; ids unset on both sides hold
              // Integer.MAX_VALUE and so match.
              if ((cell.cid != lastCell.cid || cell.lac != lastCell.lac || cell.baseStationId != lastCell.baseStationId || cell.networkId != lastCell.networkId || cell.systemId != lastCell.systemId))
                sameCell = false;
              changed = !sameCell;
            }
          }
        }
        // Only a change replaces the stored cell, so later calls compare against the last cell
        // that triggered a change, not the previous call's cell.
        if (changed)
          cellState.lastCell = cell;
      }
    }
    return changed;
  }

  /**
   * Static setter, so the new threshold applies to every ChangeDetector.
   */
  protected static void setCellDistanceMeters(int arg) {
    cellDistanceMeters = arg;
  }

  protected static void setWifiDistanceMeters(int arg) {
    wifiDistanceMeters = arg;
  }

  /**
   * Checks for a Wi-Fi change.  A change is either:
   *     - the location moved more than the Wi-Fi distance, or
   *     - twice the number of matching BSSIDs is below the match ratio
   *       of the combined size of the new and stored lists.
   *
   * On a change the stored access points are replaced by the new scan.
   *
   * @param location
   * 	Location change is based on
   * @return
   *     true if change, false otherwise
   */
  protected final boolean wifiChanged(Location location) {
    boolean changed = false;
    if (source != null) {
      // The second scan list is the one compared; with fewer than two lists, changed stays false.
      List<List<ScanResult>> scans = source.getWifiScans(false);
      List<ScanResult> ap = null;
      if (scans.size() >= 2) {
        ap = scans.get(1);
        // No stored location means the scan counts as a change.
        if (wifiState.lastLocation == null)
          changed = true;
        else {
          // A null or empty scan is treated as no change rather than as losing every access point.
          if (ap != null && (ap.size() > 0)) {
            changed = location.distanceTo(wifiState.lastLocation) > wifiDistanceMeters;
            if (!changed) {
              List<AccessPoint> known = wifiState.accessPoints;
              boolean similar = true;
              float ratio = wifiMatchRatio;
              int matchResult;
              if (ap != null && known != null) {
                if (ap != null && known != null) {
                  int scanCount = ap.size();
                  int knownCount = known.size();
                  float total = (float) (scanCount + knownCount);
                  // Two empty lists count as a match and exactly one empty list as a mismatch.
                  if (scanCount == 0 && knownCount == 0)
                    matchResult = 1;
                  else if (scanCount == 0 || knownCount == 0)
                    matchResult = 0;
                  else {
                    int matches = 0;
                    // Counts scanned BSSIDs found in the stored list, stopping at the first hit so
                    // each scanned entry adds at most one; null BSSIDs are skipped.
                    for (int i = 0; i < scanCount; ++i) {
                      String bssid = ap.get(i).BSSID;
                      if (bssid != null) {
                        for (int j = 0; j < knownCount; ++j)
                          if (bssid.equals(known.get(j).bssid)) {
                            ++matches;
                            break;
                          }
                      }
                    }
                    // The left shift doubles the match count: with 3 scanned, 3 stored and 1
                    // match, 2 < 6 * 0.5 = 3, so the lists are dissimilar and a change is
                    // reported.
                    matchResult = matches << 1 >= total * ratio ? 1 : 0;
                  }
                } else
                  matchResult = 0;
              } else
                matchResult = 0;
              if (matchResult == 0)
                similar = false;
              changed = !similar;
            }
          } else
            changed = false;
        }
      }
      // The stored access points are rebuilt from this scan's BSSIDs in scan order, so the next
      // call compares against this scan.
      if (changed) {
        wifiState.accessPoints.clear();
        int count = ap.size();
        for (int i = 0; i < count; ++i)
          wifiState.accessPoints.add(new AccessPoint(ap.get(i).BSSID));
      }
    }
    return changed;
  }
 }
