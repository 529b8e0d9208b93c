/*
 * Holds one snapshot of device identifiers, a stored id, its creation time and a checksum, all
 * starting empty or zero.
 */
package unnamed;

/**
 * Device Identification Fingerprint
 * 
 */
public final class DeviceFingerprint
{
  String imei;
  String simId;
  String deviceId;
  public String cacheId;
  long timestamp;
  long checksum;

  public DeviceFingerprint()
  {
    imei = "";
    simId = "";
    deviceId = "";
    cacheId = "";
    timestamp = 0L;
    checksum = 0L;
  }
}
