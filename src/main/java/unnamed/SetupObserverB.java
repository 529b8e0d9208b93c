/*
 * Receives the picked end of the do-not-disturb hours as a String and shows it. It saves the
 * settings locally at once, then sends all five to the server with no listener. A failed request
 * therefore leaves the local copy changed.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserSetup;

public final class SetupObserverB implements ValueCallback {
    final MyUserSetup setup;

    static {
        ELibrary.getLibrary().i1("Njgx");
    }

    public SetupObserverB(MyUserSetup aSetup) {
        setup = aSetup;
    }

    @Override
    public final void onResult(Object o) {
        // The end of the do-not-disturb hours picked ("08:30"): kept here and saved on the server.
        MyUserSetup.getEndTimeView(setup).setText((String) o);
        // Saved before the request, unlike the start time, which waits for the request's success.
        MyUserSetup.saveNoDisturbSettings(setup);
        setup.setItemsRequest.requestSetting(null, MyUserSetup.getReceiveMsgBox(setup).isChecked(),
                MyUserSetup.getPlayVoiceBox(setup).isChecked(), MyUserSetup.getNoDisturbBox(setup).isChecked(),
                MyUserSetup.getStartTimeView(setup).getText().toString(), MyUserSetup.getEndTimeView(setup).getText().toString());
    }

    private void fade() {}
}
