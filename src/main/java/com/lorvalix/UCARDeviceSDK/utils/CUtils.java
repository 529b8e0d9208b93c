/*
 * Static network helpers: the type of the active network as a NetType value, whether a network is
 * connected, and the device's first non-loopback IPv4 address. The first two read
 * ConnectivityManager's active network and treat a missing service or no active network as no
 * network.
 */
package com.lorvalix.UCARDeviceSDK.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.commons.NetType;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class CUtils {

    static {
        ELibrary.getLibrary().i1("MjM2Ng==");
    }

    public static String getCurrentNetType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager or no active network gives NetType.DEFAULT.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null) {
            return NetType.DEFAULT;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetType.WIFI;
        }
        // Types other than Wi-Fi and mobile, such as Ethernet, also give DEFAULT.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetType.DEFAULT;
        }
        // A mobile network is sorted by radio subtype: HSDPA gives G3 and LTE gives G4, while a
        // subtype not listed here, such as HSPA, gives DEFAULT.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return NetType.GPRS;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return NetType.EDGE;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return NetType.G3;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetType.G4;
            default:
                return NetType.DEFAULT;
        }
    }

    /**
     * @return false->网络未连接 true->网络已连接
     */
    public static boolean isNetworkAvailable(Context context){
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Only a connected network counts, not one still connecting; the push reconnect loop and
        // BaseActivity's network check rely on this.
        return info != null && info.isConnected();
    }

    /**
     * The first IPv4 address of this device that is not a loopback one, or null when there is
     * none.
     */
    public static String getPhoneIp() {
        try {
            // Interfaces and addresses are walked in the order the system lists them, so with
            // several networks up, that order decides the result.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while listing interfaces is logged, and the method then gives null.
            CLog.e("CUtils=>getPhoneIp", e);
        }
        return null;
    }
}
