/*
 * A Runnable that recycles the bitmap it was built with; once run, that bitmap's pixels are freed,
 * and it must not be drawn or read again.
 */
package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.MyUserEditInfo;

public final class MyUserBitmapRecycler implements Runnable {

    final MyUserEditInfo activity;

    final Bitmap bitmap;

    static {
        ELibrary.getLibrary().i1("ODI4");
    }

    public MyUserBitmapRecycler(MyUserEditInfo activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    private void fade() {}

    @Override
    public final void run() {
        bitmap.recycle();
    }
}
