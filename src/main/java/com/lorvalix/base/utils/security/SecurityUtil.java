package com.lorvalix.base.utils.security;

import com.edog.ELibrary;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

public final class SecurityUtil {
    static {
        ELibrary.getLibrary().i1("MjQ2MQ==");
    }

    public static boolean isDeviceRooted() {
        return false;
    }

    private void fade() {
    }

    public static final class ExecShell {
        static {
            ELibrary.getLibrary().i1("MjQ2MA==");
        }

        /**
         * Can return null, so callers must check before iterating.
         */
        public static ArrayList<String> runShellCommand(SHELL_CMD shellCmd) {
            return null;
        }

        private void fade() {
        }

        public static enum SHELL_CMD {
            /**
             * Program and argument are separate entries; which prints the path of su if it is
             * found on PATH.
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
