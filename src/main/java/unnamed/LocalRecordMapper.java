/*
 * Maps ModuleInfo records to and from SQLite rows through the DbRecord interface. It also declares
 * static helpers that join paths, build keys and hash names; hashName's result is used as the
 * storage key.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import com.edog.ELibrary;

public final class LocalRecordMapper implements DbRecord {
    ModuleInfo info;

    static {
        ELibrary.getLibrary().i1("Mjc3MQ==");
    }

    public static String joinPath(String variant1, String variant2) {
        return null;
    }

    public static String buildKey(String variant1, String variant2, String variant3, String variant4) {
        return null;
    }

    public static String hashName(String name) {
        return null;
    }

    @Override // unnamed.DbRecord
    public final ContentValues toContentValues() {
        return null;
    }

    @Override // unnamed.DbRecord
    public final String getTableName() {
        return null;
    }

    /**
     * Column 0 is skipped. Columns 1 to 6 hold appId, fileName, md5, appVersion, optDir and mode,
     * and they are reordered here into the Builder's argument order.
     */
    @Override // unnamed.DbRecord
    public final Object fromCursor(Cursor cursor) {
        String appId = cursor.getString(1);
        String fileName = cursor.getString(2);
        String md5 = cursor.getString(3);
        String appVersion = cursor.getString(4);
        String optDir = cursor.getString(5);
        String mode = cursor.getString(6);
        ModuleInfo.Builder builder = new ModuleInfo.Builder(fileName, md5, appId, appVersion, optDir);
        // Replaces the Builder's default "copy" with the stored mode, even when that column is
        // null.
        builder.mode = mode;
        return builder.build();
    }
}
