/*
 * Builds the device fingerprint once and keeps it in a static field. getInstance is synchronized
 * on the class and returns the cached value or calls createDeviceFingerprint. That method reads a
 * stored id from AppIdentity, adds identifiers from DeviceInfoHelper and the current time, and
 * stamps the result with an Adler-32 checksum of those fields.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.zip.Adler32;

/**
 * Provides the cached device fingerprint.
 * 
 */
public final class DeviceIdProvider
{
  private static DeviceFingerprint instance = null;
  static String hashSalt = "YOUR_HASH_SALT";
  static final Object LOCK = new Object();

  /**
   * Builds a DeviceFingerprint from the stored id and device identifiers,
   * with an Adler-32 checksum. Returns null if no stored id is available.
   * 
   */
  private static DeviceFingerprint createDeviceFingerprint( Context context )
  {
    if ( context != null )
    {
      new DeviceFingerprint();
      synchronized ( LOCK )
      {
        String deviceId1 = AppIdentity.getInstance( context ).getValue();
        if ( !TextUtils.isEmpty( deviceId1 ) )
        {
          // A single trailing newline is stripped from the stored id, e.g. "abc\n" becomes "abc".
          if ( deviceId1.endsWith( "\n" ) )
          {
            deviceId1 = deviceId1.substring( 0, deviceId1.length() - 1 );
          }
          
          DeviceFingerprint fingerprint = new DeviceFingerprint();

          long timestamp = System.currentTimeMillis();
          String imei = DeviceInfoHelper.getImei( context );
          String simId = DeviceInfoHelper.getSimId( context );
          fingerprint.deviceId = imei;
          fingerprint.imei = imei;
          fingerprint.timestamp = timestamp;
          fingerprint.simId = simId;
          fingerprint.cacheId = deviceId1;

          // The fields are joined in a fixed order with no separator, so cacheId abc, imei 123,
          // time 5 and simId 9 give "abc12359123"; imei appears twice because deviceId holds the
          // same value.
          String content = String.format( "%s%s%s%s%s", fingerprint.cacheId, fingerprint.deviceId, Long.valueOf( fingerprint.timestamp ),
                  fingerprint.simId, fingerprint.imei );
          long checksum = 0L;
          if ( !TextUtils.isEmpty( content ) )
          {
            Adler32 adler32 = new Adler32();
            adler32.reset();
            adler32.update( content.getBytes() );
            checksum = adler32.getValue();
          }
          fingerprint.checksum = checksum;
          return fingerprint;
        }
      }
    }
    return null;
  }

  public static synchronized DeviceFingerprint getInstance( Context context )
  {
    if ( instance != null )
    {
      return instance;
    }
    else if ( context != null )
    {
      DeviceFingerprint fingerprint = createDeviceFingerprint( context );
      // A null result is stored as well, so the next call with a context tries again.
      instance = fingerprint;
      return fingerprint;
    }

    return null;
  }
}
