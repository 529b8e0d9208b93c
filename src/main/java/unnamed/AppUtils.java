package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

/**
 * The static block runs the ELibrary call once, when the class is first used, before any of these
 * helpers execute.
 */
public final class AppUtils {

    static {
        ELibrary.getLibrary().i1("MjU0");
    }

    private static long lastTime = 0L;

    public static String getDeviceId(Context context) {
        return null;
    }

    public static String getChannel() {
        return null;
    }

    public static String getMetaData(Context context, String key) {
        return null;
    }

    public static boolean isDebuggable() {
        return false;
    }

    public static boolean isDeviceRooted() {
        return false;
    }

    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        return null;
    }

    public static int compareVersion(Context context, String version1, String version2) {
        return 0;
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // the running package always exists
            return new PackageInfo();
        }
    }

    public static void openPage(BaseActivity ba, String uri) {}

    public static void showToast(Context context, String content) {}

    private static String decodeString(String encoded) {
        return null;
    }

    private static boolean hasPermission(Context context, String permission) {
        return false;
    }

    private void fade() {}
}
