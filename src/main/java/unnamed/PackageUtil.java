/*
 * Asks the PackageManager whether a package with the given name is installed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.edog.ELibrary;

public final class PackageUtil {
    static {
        ELibrary.getLibrary().i1("MjMz");
    }

    /**
     * 判断APP是否已安装
     *
     * @param packagename 包名
     */
    public static boolean isAppInstalled(Context context, String packagename) {
        // A null name is answered false before any lookup.
        if (packagename == null) {
            return false;
        }
        try {
            // An unknown package makes getPackageInfo throw NameNotFoundException, which is read
            // as not installed.
            return context.getPackageManager().getPackageInfo(packagename, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void fade() {}
}
