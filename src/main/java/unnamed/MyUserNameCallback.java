package unnamed;

import com.edog.ELibrary;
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


    @Override
    public final void success() {
    }

    @Override
    public final void failure() {

    }
}
