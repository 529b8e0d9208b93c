/*
 * Walks the crash log files and reads each one not yet marked as sent back into a Throwable. It
 * reports the crash through ClientMonitor with a time taken from the file name, then renames the
 * file with "_tag_up" so later runs skip it.
 */
package unnamed;

import com.edog.ELibrary;

import java.io.File;
import java.util.Date;

final class CrashLogUploader implements Runnable {
    static {
        ELibrary.getLibrary().i1("MjQ5");
    }

    // 上报尚未上报的崩溃日志，之后给文件加上 _tag_up 标记
    @Override
    public final void run() {
        for (String path : CrashLogUtil.listLogFiles()) {
            // Files that already carry the marker were reported earlier and stay on disk
            // untouched.
            if (!path.contains("_tag_up")) {
                File file = new File(path);
                if (file.exists()) {
                    Throwable crash = CrashLogUtil.readCrash(file);
                    if (crash != null) {
                        String actionTime = "";
                        try {
                            // A file name that is not a number leaves actionTime empty, and the
                            // crash is still reported.
                            Date date = new Date(Long.parseLong(file.getName()));
                            actionTime = DeviceEventReporter.format(date);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        ClientMonitor.logException("crash", crash, "remark", actionTime, "action_time", actionTime);
                    }
                    // The rename happens even when the file could not be read, so such a log is
                    // not retried.
                    file.renameTo(new File(path + "_tag_up"));
                }
            }
        }
    }

    private void fade() {}
}
