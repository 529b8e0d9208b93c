/*
 * Reacts to a settings switch by sending all five setup values, read back from the views, to the
 * server with no result listener.
 */
package unnamed;

import android.widget.CompoundButton;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserSetup;

public final class SetupToggleListenerB implements CompoundButton.OnCheckedChangeListener {
    final MyUserSetup setup;

    static {
        ELibrary.getLibrary().i1("Njcy");
    }

    public SetupToggleListenerB(MyUserSetup aSetup) {
        setup = aSetup;
    }

    /**
     * isChecked is not read. Every switch and both times come from their views, so each change
     * sends the whole current set.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Receive messages on or off: saved on the server.
        setup.setItemsRequest.requestSetting(null, MyUserSetup.getReceiveMsgBox(setup).isChecked(),
                MyUserSetup.getPlayVoiceBox(setup).isChecked(), MyUserSetup.getNoDisturbBox(setup).isChecked(),
                MyUserSetup.getStartTimeView(setup).getText().toString(), MyUserSetup.getEndTimeView(setup).getText().toString());
    }

    private void fade() {}
}
