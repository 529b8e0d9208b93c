package unnamed;

import android.app.Activity;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.biz.mine.vip.activity.MyUserEditInfo;

public final class MyUserNameCallback implements BaseRequest.RequestListener{

    final MyUserEditInfo activity;

    final String name;

    final String value;

    final ModifyPersonInfoRequest request;

    static {
        ELibrary.getLibrary().i1("ODMz");
    }

    /**
     * Keeps the field name, the value sent and the ModifyPersonInfoRequest for use when the
     * request finishes.
     */
    public MyUserNameCallback(MyUserEditInfo activity, String name, String value, ModifyPersonInfoRequest request) {
        this.activity = activity;
        this.name = name;
        this.value = value;
        this.request = request;
    }

    private void fade() {}


    /**
     * Saved: the account takes the new name and the screen closes with RESULT_OK, so the user
     * centre reloads the member's info.
     */
    @Override
    public final void success() {
        if (PilotApp.getAccount() != null) {
            PilotApp.setUserInfo(name, PilotApp.getAccount().tel);
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the edits stay on screen.
    }
}
