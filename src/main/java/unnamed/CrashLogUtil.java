package unnamed;

import com.edog.ELibrary;

import java.io.File;
import java.util.ArrayList;

public final class CrashLogUtil {
    static {
        // Runs once, on first use, before any log file helper here executes.
        ELibrary.getLibrary().i1("MjQ4");
    }

    public static String getLogDir() {
        return null;
    }

    public static ArrayList<String> listLogFiles() {
        return null;
    }

    public static Throwable readCrash(File logFile) {
        return null;
    }

    public static String readLogContent(File logFile) {
        return null;
    }

    private void fade() {}
}
