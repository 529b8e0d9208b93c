package unnamed;

import android.net.Uri;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.MyUserEditInfo;

import java.io.File;

public final class MyUserPhotoUriRunnable implements Runnable {

    final MyUserEditInfo activity;

    final String path;

    static {
        ELibrary.getLibrary().i1("ODM1");
    }

    public MyUserPhotoUriRunnable(MyUserEditInfo activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    private void fade() {}

    @Override
    public final void run() {
        // path must be non-null, because the File constructor rejects null. The result is a file
        // URI handed to launchCrop.
        Uri uri = Uri.fromFile(new File(path));
        MyUserEditInfo.launchCrop(activity, uri);
    }
}
