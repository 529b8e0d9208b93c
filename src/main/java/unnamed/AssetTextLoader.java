/*
 * Asset text helper whose loadAssetText and readStream both return null as written; loading the
 * class passes a fixed string to ELibrary's i1.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

import java.io.InputStream;

public final class AssetTextLoader {
    static {
        ELibrary.getLibrary().i1("MTQ4");
    }

    public static String loadAssetText(Context context, String assetFileName) {
        return null;
    }

    private static String readStream(InputStream inputStream) {
        return null;
    }

    private void fade() {
    }
}
