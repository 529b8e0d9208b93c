/*
 * Performs startup work when run. It initializes the database manager with the app context, sets
 * up ConfigManager by getting its instance and then calling init and clear in that order, and
 * finally initializes TalkingData app tracking with an app id and the channel "SZ_ZC".
 */
package unnamed;

import com.edog.ELibrary;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.lorvalix.base.application.PilotApp;

public final class SdkInitRunnable implements Runnable {

    /*------------------ 类外变量 ----------------------*/
    final PilotApp app;
    /*------------------------------------------------*/

    static {
        ELibrary.getLibrary().i1("MTQ=");
    }

    public SdkInitRunnable(final PilotApp paramApp) {
        app = paramApp;
    }

    @Override
    public final void run() {
        DbManager.DbManagerHolder.getInstance().init(PilotApp.getContext());
        ConfigManager.getInstance();
        ConfigManager.init();
        ConfigManager.clear();
        TalkingDataAppCpa.init(PilotApp.getInstance(), "YOUR_TALKINGDATA_APP_ID", "SZ_ZC");
    }

    private void fade() {
    }
}
