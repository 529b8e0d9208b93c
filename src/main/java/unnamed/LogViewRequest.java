package unnamed;

import android.content.Context;
import android.os.Environment;

import com.lorvalix.base.config.EnvConfig;

import java.io.File;

/**
 * The debug screens' helper (DebugSetActivity, ChooseServiceActivity): the switches they show,
 * the custom host being edited, the stored environment level, and the tips they give.
 */
public final class LogViewRequest extends BaseRequest {

    /** The switches as DebugSetActivity shows them: log, encryption, buried points, pay lock. */
    public boolean running;
    public boolean loaded;
    public boolean failed;
    public boolean cancelled;
    /** The custom host (customhosturl) being edited on ChooseServiceActivity. */
    public String logName = "";

    public LogViewRequest(Context context) {
        super(context);
        // the debug screens show their tips as they come
        showToast = true;
    }

    /**
     * Reads the switches in effect, so each screen opens showing what is set.
     */
    public void init() {
        running = EnvConfig.IS_DEBUG;
        loaded = EnvConfig.IS_ENTRYPT;
        failed = EnvConfig.IS_BURIED_POINT;
        cancelled = EnvConfig.IS_LOCK_PAY;
    }

    /**
     * After a new host or environment: what the old host's navigator said and the key the old
     * server took no longer hold, so both are dropped and the navigator is asked again; the next
     * request first gets a key from the new host.
     */
    public void reload() {
        PreferenceStore.remove("domain");
        PreferenceStore.remove("pushdomain");
        DynamicKeyManager.clearDynamicKey();
        DnsUtils.initDns();
    }

    /**
     * The environment level stored by ChooseServiceActivity ("envflag"), else the built-in one.
     */
    public static int getLogLevel() {
        return PreferenceStore.getInt("envflag", EnvConfig.developLevel);
    }

    /**
     * Deletes the request log that DebugLogWriter keeps while the log switch is on.
     */
    public static void clearLogs() {
        File logFile = new File(Environment.getExternalStorageDirectory(), "ucar" + File.separator + "log" + File.separator + "debug_data.txt");
        if (logFile.exists()) {
            logFile.delete();
        }
    }
}
