/*
 * Reacts to the do-not-disturb switch. It shows or hides the hours, saves the settings locally,
 * then sends all five values to the server with no result listener.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserSetup;

public final class SetupToggleListenerC implements CompoundButton.OnCheckedChangeListener {
    final MyUserSetup setup;

    static {
        ELibrary.getLibrary().i1("Njc0");
    }

    public SetupToggleListenerC(MyUserSetup aSetup) {
        setup = aSetup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Do-not-disturb on or off: its hours show while it is on; kept here and on the server.
        MyUserSetup.getNoDisturbTimeLayout(setup).setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // Saved before the request, so the local copy changes even if the request fails.
        // Visibility follows isChecked and the request follows the box's view, which agree inside
        // this callback.
        MyUserSetup.saveNoDisturbSettings(setup);
        setup.setItemsRequest.requestSetting(null, MyUserSetup.getReceiveMsgBox(setup).isChecked(),
                MyUserSetup.getPlayVoiceBox(setup).isChecked(), MyUserSetup.getNoDisturbBox(setup).isChecked(),
                MyUserSetup.getStartTimeView(setup).getText().toString(), MyUserSetup.getEndTimeView(setup).getText().toString());
    }

    private void fade() {}
}
