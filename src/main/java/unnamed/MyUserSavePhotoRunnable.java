/*
 * Calls saveBitmap for the stored bitmap and path, then passes callback to the activity's handler,
 * which runs it on that handler's thread.
 */
package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.MyUserEditInfo;

/**
 *
 * Saves the bitmap to the path, then posts the callback to the handler
 *
 */
public final class MyUserSavePhotoRunnable implements Runnable {

    final MyUserEditInfo activity;

    final Bitmap bitmap;

    final String path;

    final Runnable callback;

    static {
        ELibrary.getLibrary().i1("ODM2");
    }

    public MyUserSavePhotoRunnable(MyUserEditInfo activity, Bitmap bitmap, String path, Runnable callback) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.path = path;
        this.callback = callback;
    }

    private void fade() {}

    @Override
    public final void run() {
        try
        {
            MyUserEditInfo.saveBitmap(activity, bitmap, path);
        }
        catch (Exception exception) {
            return;
        } finally {
            // The finally block posts callback even after saveBitmap throws and the catch returns,
            // so it runs whether or not the save succeeded and cannot tell which.
            activity.handler.post(callback);
        }
    }
}
