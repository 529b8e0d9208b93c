/*
 * Static helpers for module cache files and for the download records kept through a DbManager.
 * Callers pass the Context and DbManager in on each call. The nested RecordStore, held in the
 * single shared recordStore field, stores and loads ModuleInfo records by id. DownloadTask takes
 * its md5 value from getCacheFile, and RecordSyncThread passes the file name of each outdated
 * record to saveRecord.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

import java.util.List;

/**
 * Utility methods for module cache files and persisted download records.
 */
final class FileUtils {

    static {
        ELibrary.getLibrary().i1("Mjc2OA==");
    }

    /**
     * Each helper is static, so callers pass the Context and DbManager explicitly.
     */
    static String sanitize(String value) {
        return null;
    }

    static boolean isSameFile(String remoteName, String localName) {
        return false;
    }

    static String buildPath(String fileName, String version) {
        return null;
    }

    static String resolvePath(Context context, String remoteName, String localName) {
        return null;
    }

    static String getCacheFile(Context context, String fileName) {
        return null;
    }

    static String getCacheDir(Context context) {
        return null;
    }

    static void saveRecord(Context context, DbManager dbManager, String recordId) {
    }

    static void writeFile(Context context, String remoteName, String payload) {
    }

    static void removeRecord(Context context, DbManager dbManager, String recordId) {
    }

    /**
     * Declared to throw Throwable, so every caller must catch it or declare it too.
     */
    static void processRecord(Context context, DbManager dbManager, RequestConfig config, ModuleInfo module, String remoteName) throws Throwable {
    }

    static boolean checkRecord(DbManager dbManager, String remoteName, String localName, RequestConfig config) {
        return false;
    }

    static String loadRecordPath(Context context, DbManager dbManager, RequestConfig config) {
        return null;
    }

    static void persistAll(List<ModuleInfo> modules) {
    }

    /**
     * Created once during class initialization, after the static block above, and shared by all
     * callers.
     */
    static final RecordStore recordStore = new RecordStore();

    static final class RecordStore {
        static { ELibrary.getLibrary().i1("Mjc2Nw=="); }

        void store(DbManager dbManager, ModuleInfo module, String localName) {
        }

        ModuleInfo load(DbManager dbManager, String recordId) {
            return null;
        }
    }
}
