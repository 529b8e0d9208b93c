/*
 * Installs a patch dex into the app's class loader through MultiDexInstaller, either the main
 * patch at start or the backup on demand. The start path stamps the first load time, schedules a
 * TimeoutHandler, and posts delayed status reports for the attempt and its outcome.
 * isRecentlyLoaded uses that stamp to tell whether the process is within 10 s of the load.
 */
package unnamed;

import android.content.Context;

import com.lorvalix.singledex.SingleDex;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * 补丁加载类
 */
public final class PatchLoader {
    /**
     * Time of the first start-up load in this process in milliseconds, where 0 means none yet. It
     * is stamped before the install, so a failed install still sets it.
     */
    private static long lastLoadTime = 0;

    public static void loadPatchesOnStart(Context context) {
        final File file = PatchFiles.getPatchFile(context);
        ArrayList<File> list = new ArrayList<>(1);
        // When no patch file exists the list is empty, and the install and its reports still go
        // ahead.
        if (file.exists()) list.add(file);

        // Set only once per process; a second call keeps the first stamp.
        if (lastLoadTime == 0) {
            lastLoadTime = System.currentTimeMillis();
        }
        // Created without a Looper argument, as are the report handlers, so they bind to the
        // calling thread's Looper, which must exist.
        TimeoutHandler timeoutHandler = new TimeoutHandler();
        timeoutHandler.sendEmptyMessageDelayed(0, 15L * 1000L);

        // Each report is delayed 15 s, so the start report and the outcome report both run about
        // 15 s later.
        reportStatus(context, "CF_zrtj");

        // Only these five checked exceptions are caught; a runtime exception from the install
        // reaches the caller and no outcome report is posted.
        try {
            installDexes(context, list);
            reportStatus(context, "CF_cgtj");
        } catch (InvocationTargetException e2) {
            reportStatus(context, "CF_sbtj");
            e2.printStackTrace();
        } catch (NoSuchMethodException e2) {
            reportStatus(context, "CF_sbtj");
            e2.printStackTrace();
        } catch (NoSuchFieldException e2) {
            reportStatus(context, "CF_sbtj");
            e2.printStackTrace();
        } catch (IOException e2) {
            reportStatus(context, "CF_sbtj");
            e2.printStackTrace();
        } catch (IllegalAccessException e2) {
            reportStatus(context, "CF_sbtj");
            e2.printStackTrace();
        }
    }

    /**
     * Unlike the start path, this sets no stamp, schedules no timeout and sends no reports;
     * failures are only printed.
     */
    public static void loadBackupPatches(Context context) {
        final File file = PatchFiles.getBackupPatchFile(context);
        ArrayList<File> list = new ArrayList<>(1);
        if (file.exists()) list.add(file);
        try {
            installDexes(context, list);
        } catch (InvocationTargetException e2) {
            e2.printStackTrace();
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();
        } catch (NoSuchFieldException e2) {
            e2.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        }
    }

    private static void installDexes(Context context, ArrayList<File> files) throws InvocationTargetException, NoSuchMethodException, NoSuchFieldException, IOException, IllegalAccessException {
        // Mode 0 of getDir is MODE_PRIVATE; the "dex" directory is created if it is missing.
        MultiDexInstaller.installSecondaryDexes(
                context.getClassLoader(),
                context.getDir("dex", 0),
                files
        );
    }

    private static void reportStatus(Context context, String code) {
        StatusReportHandler statusReportHandler = new StatusReportHandler(context, code);
        statusReportHandler.sendEmptyMessageDelayed(0, 15L * 1000L);
    }

    /**
     * A patch was loaded in this process less than 10 s ago: a crash now is counted against it.
     */
    public static boolean isRecentlyLoaded() {
        long now = System.currentTimeMillis();
        // For example, a stamp of 1,000,000 gives true at 1,009,000 and false at 1,010,001; no
        // load at all gives false.
        return lastLoadTime != 0 && now - lastLoadTime <= 10 * 1000;
    }


    private void fade() {
        System.out.println(SingleDex.class);
    }
}
