/*
 * Reads the IMEI and IMSI from TelephonyManager. A missing service, a null value or any thrown
 * exception becomes an empty string, so callers never receive null.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The phone's identifiers, "" where the device gives none (no phone, no permission).
 */
public final class DeviceInfoHelper {

    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The SIM's subscriber id (IMSI).
     */
    public static String getSimId(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = manager == null ? null : manager.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }
}
