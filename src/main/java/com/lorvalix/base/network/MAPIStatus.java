/*
 * Lists the network-layer result statuses. Each constant overrides getCode to return a fixed
 * number and getDefaultMsg to return its own constant name. Because each constant has its own
 * body, it is an anonymous subclass, so getClass() on a constant differs from MAPIStatus.class;
 * use getDeclaringClass() when comparing types. RequestUnit.isValidFormat reads the codes of
 * INVOKER_INIT_FAIL and SECRETKEY_EXPIRED to spot a key refusal inside a JSON reply.
 */
package com.lorvalix.base.network;

import com.edog.ELibrary;
import com.lorvalix.singledex.SingleDex;

import java.io.Serializable;

/**
 * Not the same type as com.lorvalix.base.openAPI.MAPIStatus, even though the constant names match.
 * Values of one cannot be passed where the other is expected. As a Serializable enum it is
 * serialized by constant name, so renaming a constant breaks any stored form, while reordering
 * does not.
 */
public enum MAPIStatus implements Serializable {
    SUCCESS {
        @Override
        public final Integer getCode() {
            // The codes run from 1 in declaration order, so SUCCESS is 1 like
            // HttpMapiResponse.Code.SUCCESS and NOT_LOGIN is 5 like CODE_ERROR_LOGIN.
            return 1;
        }

        @Override
        public final String getDefaultMsg() {
            return name();
        }

        static {
            ELibrary.getLibrary().i1("MjQ0Mg==");
        }

        private void fade() {
        }
    },
    API_NOT_FIND {
        @Override
        public final Integer getCode() {
            return 2;
        }

        @Override
        public final String getDefaultMsg() {
            return name();
        }

        static {
            ELibrary.getLibrary().i1("MjQ0Mw==");
        }

        private void fade() {
        }
    },
    LIMIT_ERROR {
        @Override
        public final Integer getCode() {
            return 3;
        }

        @Override
        public final String getDefaultMsg() {
            return name();
        }

        static {
            ELibrary.getLibrary().i1("MjQ0NA==");
        }

        private void fade() {
        }
    },
    NO_AUTH {
        @Override
        public final Integer getCode() {
            return 4;
        }

        @Override
        public final String getDefaultMsg() {
            return name();
        }

        static {
            ELibrary.getLibrary().i1("MjQ0NQ==");
        }

        private void fade() {
        }
    },
    NOT_LOGIN {
        @Override
        public final Integer getCode() {
            return 5;
        }

        @Override
        public final String getDefaultMsg() {
            return name();
        }

        static {
            ELibrary.getLibrary().i1("MjQ0Ng==");
        }

        private void fade() {
        }
    },

    MAPI_ERROR {
        @Override
        public final Integer getCode() {
            return 6;
        }

        @Override
        public final String getDefaultMsg() {
            return name();
        }

        static {
            ELibrary.getLibrary().i1("MjQ0Nw==");
        }

        private void fade() {
        }
    },

    BASE_ERROR {
        @Override
        public final Integer getCode() {
            return 7;
        }

        @Override
        public final String getDefaultMsg() {
            return name();
        }

        static {
            ELibrary.getLibrary().i1("MjQ0OA==");
        }

        private void fade() {
        }
    },

    SECURITY_ERROR {
        @Override
        public final Integer getCode() {
            return 8;
        }

        @Override
        public final String getDefaultMsg() {
            return name();
        }

        static {
            ELibrary.getLibrary().i1("MjQ0OQ==");
        }

        private void fade() {
        }
    },

    PARAM_ERROR {
        @Override
        public final Integer getCode() {
            return 9;
        }

        @Override
        public final String getDefaultMsg() {
            return name();
        }

        static {
            ELibrary.getLibrary().i1("MjQ1MA==");
        }

        private void fade() {
        }
    },

    /**
     * Code 10. In RequestUnit.isValidFormat, a JSON reply whose "code" is 10 counts as not
     * readable as it is, so that check returns false.
     */
    INVOKER_INIT_FAIL {
        @Override
        public final Integer getCode() {
            return 10;
        }

        @Override
        public final String getDefaultMsg() {
            return name();
        }

        static {
            ELibrary.getLibrary().i1("MjQzOA==");
        }

        private void fade() {
        }
    },

    VERSION_NOT_SUPPORT {
        @Override
        public final Integer getCode() {
            return 11;
        }

        @Override
        public final String getDefaultMsg() {
            return name();
        }

        static {
            ELibrary.getLibrary().i1("MjQzOQ==");
        }

        private void fade() {
        }
    },

    PROTOCOL_ERROR {
        @Override
        public final Integer getCode() {
            return 12;
        }

        @Override
        public final String getDefaultMsg() {
            return name();
        }

        static {
            ELibrary.getLibrary().i1("MjQ0MA==");
        }

        private void fade() {
        }
    },

    /**
     * Code 13, the second code that RequestUnit.isValidFormat rejects alongside INVOKER_INIT_FAIL.
     */
    SECRETKEY_EXPIRED {
        @Override
        public final Integer getCode() {
            return 13;
        }

        @Override
        public final String getDefaultMsg() {
            return name();
        }

        static {
            ELibrary.getLibrary().i1("MjQ0MQ==");
        }

        private void fade() {
        }
    };

    /**
     * Every constant returns name(), so the message is the constant identifier, for example
     * "PARAM_ERROR", not user-facing text. Renaming a constant changes this message. Both methods
     * are abstract, so a new constant needs its own body for each.
     */
    public abstract String getDefaultMsg();

    /**
     * Codes run one above ordinal(). PARAM_ERROR has ordinal 8 and code 9 here, while the openAPI
     * MAPIStatus returns ordinal() and gives it 8. The result is a boxed Integer, so compare it
     * with equals or against an int, as isValidFormat does, rather than with == between two
     * Integers.
     */
    public abstract Integer getCode();

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
