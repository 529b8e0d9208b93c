/*
 * Scans, on a background thread, the stored module records for one SDK name. For each record whose
 * appVersion differs from ownSdk, it passes that record's file name to FileUtils.saveRecord. The
 * query runs through a DbManager built over LocalDbManager's instance, filters on the sdkname
 * column, and maps rows with LocalRecordMapper. Every failure is printed and swallowed.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Background thread that processes the stored module records of one SDK.
 */
final class RecordSyncThread extends Thread {
    final String ownSdk;
    final Context context;
    final String sdkName;

    RecordSyncThread(Context context, String sdkName, String ownSdk) {
        this.context = context;
        this.sdkName = sdkName;
        this.ownSdk = ownSdk;
    }

    /** {@inheritDoc} */
    @Override
    public final void run() {
        try {
            final DbManager dbManager = new DbManager(
                this.context, LocalDbManager.getInstance());
            Map<String, String> where = new HashMap<>();
            where.put("sdkname", this.sdkName);
            final List<ModuleInfo> records = dbManager.query(
                DbManager.buildWhereClause(where),
                new LocalRecordMapper()
            );
            
            if (records.size() <= 0) return;

            // handle every record whose version differs from the current one
            for (ModuleInfo record : records) {
                // The comparison ignores case, so 2.0A and 2.0a match. A null ownSdk throws here,
                // and the catch ends the scan.
                if (!this.ownSdk.equalsIgnoreCase(record.appVersion)) {
                    FileUtils.saveRecord(
                        this.context, dbManager, record.fileName);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
