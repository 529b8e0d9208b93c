/*
 * Looks for signs of root on the device. isDeviceRooted checks a fixed list of file paths, and
 * ExecShell runs a fixed command and returns its output lines. Neither calls the other, so a
 * caller combines their answers itself.
 */
package com.lorvalix.base.utils.security;

import com.edog.ELibrary;
import com.lorvalix.singledex.SingleDex;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;

import unnamed.StreamUtil;

public final class SecurityUtil {
    static {
        ELibrary.getLibrary().i1("MjQ2MQ==");
    }

    /**
     * True when a su binary or the Superuser app lies in one of the usual places. The root check
     * of the device info (ClientMonitor) also asks the build tags and `which su`.
     */
    public static boolean isDeviceRooted() {
        // The paths are checked in order, stopping at the first that exists. File.exists is false
        // for a path the app cannot see, so false means only "not found".
        String[] paths = { "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/data/local/su" };
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private void fade() {
    }

    public static final class ExecShell {
        static {
            ELibrary.getLibrary().i1("MjQ2MA==");
        }

        /**
         * Blocks until the process closes its standard output; standard error is not read. A
         * command that prints nothing returns null, the same as one that fails to start.
         */
        public static ArrayList<String> runShellCommand(SHELL_CMD shellCmd) {
            // null when the command can't run or prints nothing
            ArrayList<String> lines = new ArrayList<String>();
            Process process = null;
            BufferedReader reader = null;
            try {
                // The array form of exec runs the binary directly without a shell, so the
                // arguments are not parsed or expanded.
                process = Runtime.getRuntime().exec(shellCmd.command);
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            } catch (Exception e) {
                return null;
            } finally {
                // Done in finally, so the reader is closed and the process destroyed after
                // success, failure and early return alike.
                StreamUtil.closeQuietly(reader);
                if (process != null) {
                    process.destroy();
                }
            }
            // If which prints the path of su, the result is a one-element list; if it prints
            // nothing, the result is null.
            return lines.isEmpty() ? null : lines;
        }

        private void fade() {
        }

        public static enum SHELL_CMD {
            /**
             * Runs which with su as its only argument.
             */
            check_su_binary(new String[] { "/system/xbin/which", "su" });

            String[] command;

            private SHELL_CMD(String[] command) {
                this.command = command;
            }

            private void fade() {
                System.out.println(SingleDex.class);
            }
        }
    }
}
