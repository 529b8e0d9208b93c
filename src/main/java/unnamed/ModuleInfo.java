/*
 * A record describing a module file: its name, md5, app id and version, optimized directory and
 * load mode. Each constructor needs a Builder, which copies its values into the record.
 */
package unnamed;

import com.edog.ELibrary;

public final class ModuleInfo {
    String appId;
    String appVersion;
    String fileName;
    String md5;
    String mode;
    String optDir;

    /**
     * Package-visible entry used by build(); the byte argument is ignored.
     */
    ModuleInfo(Builder builder, byte b) {
        this(builder);
    }

    private ModuleInfo(Builder builder) {
        this.fileName = builder.fileName;
        this.md5 = builder.md5;
        this.appId = builder.appId;
        this.appVersion = builder.appVersion;
        this.optDir = builder.optDir;
        this.mode = builder.mode;
    }

    static final class Builder {
        String appId;
        String appVersion;
        String fileName;
        String md5;
        String mode;
        String optDir;

        static {
            ELibrary.getLibrary().i1("Mjc3Mg==");
        }

        public Builder(String fileName, String md5, String appId, String appVersion, String optDir) {
            // Default mode; ModuleClassLoader sets "useodex" and LocalRecordMapper sets the stored
            // value.
            this.mode = "copy";
            this.fileName = fileName;
            this.md5 = md5;
            this.appId = appId;
            this.appVersion = appVersion;
            this.optDir = optDir;
        }

        final ModuleInfo build() {
            return new ModuleInfo(this, (byte) 0);
        }
    }
}
