/*
 * Describes the device's current network from the ConnectivityManager's active connection.
 * getCurrentNetType maps that connection to one of the CMonitorConstants labels, and
 * isNetworkAvailable tells whether it is connected. Both go through activeNetwork, so a missing
 * manager or no active network reads as DEFAULT or false rather than throwing.
 */
package com.lorvalix.monitorSDK.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.edog.ELibrary;
import com.lorvalix.monitorSDK.CMonitorConstants;

public class CMonitorUtils {
    static {
        ELibrary.getLibrary().i1("MjYxOA==");
    }

    public static String getCurrentNetType(Context context)
    {
        NetworkInfo info = activeNetwork(context);
        if (info == null) {
            return CMonitorConstants.DEFAULT;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return CMonitorConstants.WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return CMonitorConstants.DEFAULT;
        }
        // Mobile subtypes are grouped: GPRS and CDMA give GPRS, EDGE gives EDGE, UMTS, HSDPA and
        // the three EVDO kinds give 3G, and LTE gives 4G. Any subtype not listed, such as HSPA,
        // falls to DEFAULT.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return CMonitorConstants.GPRS;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return CMonitorConstants.EDGE;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return CMonitorConstants.G3;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return CMonitorConstants.G4;
            default:
                return CMonitorConstants.DEFAULT;
        }
    }

    public static boolean isNetworkAvailable(Context context)
    {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context)
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, and this check turns that into a null NetworkInfo,
        // which both callers already handle.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
