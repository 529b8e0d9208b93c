package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;

public final class CrashLogUtil {
    static {
        // Runs once, on first use, before any log file helper here executes.
        ELibrary.getLibrary().i1("MjQ4");
    }

    /**
     * The app's private "crash" folder: one file per crash, named by the time it happened (epoch
     * milliseconds), holding the crash's Throwable as Java serialization wrote it.
     */
    public static String getLogDir() {
        File dir = new File(PilotApp.getContext().getFilesDir(), "crash");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The paths of the crash logs, oldest first; an uploaded one ends in "_tag_up".
     */
    public static ArrayList<String> listLogFiles() {
        ArrayList<String> paths = new ArrayList<String>();
        File[] files = new File(getLogDir()).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        Collections.sort(paths);
        return paths;
    }

    /**
     * The crash kept in logFile, or null when the file cannot be read as one.
     */
    public static Throwable readCrash(File logFile) {
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(logFile));
            return (Throwable) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The crash in logFile as its stack trace reads; "" when the file holds none.
     */
    public static String readLogContent(File logFile) {
        Throwable crash = readCrash(logFile);
        if (crash == null) {
            return "";
        }
        StringWriter text = new StringWriter();
        crash.printStackTrace(new PrintWriter(text));
        return text.toString();
    }

    private void fade() {}
}
