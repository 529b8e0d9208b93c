/*
 * Captures the identifiers of a cell location: GSM cells fill cid and lac, CDMA cells fill the
 * base station, network and system ids, and every field the location does not supply keeps
 * Integer.MAX_VALUE.
 */
package unnamed;

import android.telephony.CellLocation;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

public final class CellInfo {
  /**
   * Integer.MAX_VALUE marks an id the given location did not supply, so two unset ids still
   * compare equal.
   */
  int systemId = Integer.MAX_VALUE;
  int networkId = Integer.MAX_VALUE;
  int baseStationId = Integer.MAX_VALUE;
  int lac = Integer.MAX_VALUE;
  int cid = Integer.MAX_VALUE;

  /**
   * A null or unrecognised location type leaves all five fields at Integer.MAX_VALUE;
   * LocationState builds its initial cell this way.
   */
  CellInfo(CellLocation location) {
    if (location != null) {
      if (location instanceof GsmCellLocation) {
        GsmCellLocation gsmLocation = ((GsmCellLocation) location);
        cid = gsmLocation.getCid();
        lac = gsmLocation.getLac();
      } else if (location instanceof CdmaCellLocation) {
        CdmaCellLocation cdmaLocation = ((CdmaCellLocation) location);
        baseStationId = cdmaLocation.getBaseStationId();
        networkId = cdmaLocation.getNetworkId();
        systemId = cdmaLocation.getSystemId();
      }
    }
  }
 }
