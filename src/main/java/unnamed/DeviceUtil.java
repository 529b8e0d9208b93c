package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

import com.edog.ELibrary;

public final class DeviceUtil {
    static {
        ELibrary.getLibrary().i1("MjQz");
    }

    /**
     * Returns whether or not the API level used is honeycomb (3.0), or above (&gt;= 11) ?
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static boolean isSdkAboveHoneycomb() {
        // @TargetApi only silences lint about API 11 calls; this is the runtime version check.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    private void fade() {}
}
