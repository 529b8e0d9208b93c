/*
 * Carries the four texts of the update dialog: UpdateHelper.bindUpdateInfo shows versionCode as
 * the title and versionName as the message, and uses the other two as button labels.
 */
package unnamed;

import com.edog.ELibrary;

/**
 * 应用更新参数
 */
public final class AppUpdateArgs {

    public String versionCode;
    public String versionName;
    public String updateMessage;
    public String md5;
    public String downloadUrl;

    static {
        ELibrary.getLibrary().i1("MTc0");
    }

    public AppUpdateArgs(String code, String name, String message, String md5Value) {
        this.versionCode = code;
        this.versionName = name;
        this.updateMessage = message;
        this.md5 = md5Value;
    }

    private void fade() {
    }
}
