/*
 * Holds one access point's BSSID, matched against fresh Wi-Fi scan results.
 */
package unnamed;

public final class AccessPoint {
  String bssid = "";

  public AccessPoint(String bSSID) {
    bssid = bSSID;
  }
 }
