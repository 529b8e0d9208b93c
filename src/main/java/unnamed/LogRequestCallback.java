package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import org.json.JSONObject;

/**
 * Writes the base data the server sends as the app's primitive base data file (DebugSetActivity's
 * "make primitive base data"), and tells the debug screen how it went.
 */
public final class LogRequestCallback implements ConfigManager.Callback2 {

    final LogViewRequest debugConfig;
    final DebugSetCallback callback;

    public LogRequestCallback(LogViewRequest debugConfig, DebugSetCallback callback) {
        this.debugConfig = debugConfig;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        File file = new File(Environment.getExternalStorageDirectory(), "ucar" + File.separator + "basedata.json");
        file.getParentFile().mkdirs();
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), "utf-8")) {
            writer.write(response.toString());
        } catch (IOException e) {
            e.printStackTrace();
            callback.failure();
            return;
        }
        callback.success();
    }

    @Override
    public void failure() {
        callback.failure();
    }
}
