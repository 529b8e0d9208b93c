package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.MyUserEditInfo;

public final class MyUserFieldCallback implements BaseRequest.RequestListener{

    final MyUserEditInfo activity;

    final String value;

    static {
        ELibrary.getLibrary().i1("ODM0");
    }

    /**
     * Keeps the activity and the value sent, for use when the request finishes.
     */
    public MyUserFieldCallback(MyUserEditInfo activity2, String value) {
        this.activity = activity2;
        this.value = value;
    }

    private void fade() {}


    /** The avatar is uploaded: the cropped picture (value is its path) shows as the head. */
    @Override
    public final void success() {
        MyUserEditInfo.getHeadImage(activity).setImageBitmap(MyUserEditInfo.loadBitmap(value));
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the old head stays.
    }
}
