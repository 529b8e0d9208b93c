/*
 * Receives the picked start of the do-not-disturb hours as a String and shows it. It then sends
 * all five settings, read back from the views, to the server. SetupObserverCallbackA saves them
 * locally only after success.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserSetup;

public final class SetupObserverA implements ValueCallback {
    final MyUserSetup setup;

    static {
        ELibrary.getLibrary().i1("Njc5");
    }

    public SetupObserverA(MyUserSetup aSetup) {
        setup = aSetup;
    }

    @Override
    public final void onResult(Object o) {
        // The start of the do-not-disturb hours picked ("08:30"): saved on the server, then kept here.
        MyUserSetup.getStartTimeView(setup).setText((String) o);
        // Reads the start view just set, so the request carries the new time.
        setup.setItemsRequest.requestSetting(new SetupObserverCallbackA(this), MyUserSetup.getReceiveMsgBox(setup).isChecked(),
                MyUserSetup.getPlayVoiceBox(setup).isChecked(), MyUserSetup.getNoDisturbBox(setup).isChecked(),
                MyUserSetup.getStartTimeView(setup).getText().toString(), MyUserSetup.getEndTimeView(setup).getText().toString());
    }

    private void fade() {}
}
