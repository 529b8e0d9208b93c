package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserSetup;
import com.lorvalix.biz.mine.more.mode.GetSettingInfo;

/**
 * Request listener bound to one MyUserSetup screen, set once at construction.
 */
public final class SetupCallbackB implements BaseRequest.RequestListener {
    final MyUserSetup setup;

    static {
        ELibrary.getLibrary().i1("Njc3");
    }

    public SetupCallbackB(MyUserSetup aSetup) {
        setup = aSetup;
    }

    @Override
    public final void success() {
        // The settings came: the switches and hours show them. They are not sent back meanwhile.
        GetSettingInfo info = setup.setItemsRequest.settingInfo;
        setup.setItemsRequest.enabled = false;
        MyUserSetup.getReceiveMsgBox(setup).setChecked(info.pushSwitch);
        MyUserSetup.getPlayVoiceBox(setup).setChecked(info.soundSwitch);
        if (!TextUtils.isEmpty(info.quietBeginTime)) {
            MyUserSetup.getStartTimeView(setup).setText(info.quietBeginTime);
        }
        if (!TextUtils.isEmpty(info.quietEndTime)) {
            MyUserSetup.getEndTimeView(setup).setText(info.quietEndTime);
        }
        MyUserSetup.getNoDisturbBox(setup).setChecked(info.quietSwitch);
        MyUserSetup.getNoDisturbTimeLayout(setup).setVisibility(info.quietSwitch ? View.VISIBLE : View.GONE);
        MyUserSetup.saveNoDisturbSettings(setup);
        setup.setItemsRequest.enabled = true;
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the switches show what was kept here.
    }

    private void fade() {}
}
