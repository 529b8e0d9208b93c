package unnamed;

import android.content.Context;

import com.edog.ELibrary;

public final class PackageUtil {
    static {
        // Runs once, on first use, before isAppInstalled first executes.
        ELibrary.getLibrary().i1("MjMz");
    }

    /**
     * 判断APP是否已安装
     *
     * @param packagename 包名
     */
    public static boolean isAppInstalled(Context context, String packagename) {
        return false;
    }

    private void fade() {}
}
