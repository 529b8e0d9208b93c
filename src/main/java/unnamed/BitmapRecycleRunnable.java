/*
 * Runnable that recycles one bitmap, which frees its pixel memory.
 */
package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.CustomIconActivity;

public final class BitmapRecycleRunnable implements Runnable {
    final CustomIconActivity activity;
    final Bitmap bitmap;

    static {
        ELibrary.getLibrary().i1("OTc3");
    }

    public BitmapRecycleRunnable(CustomIconActivity activity, Bitmap bitmap) {
       this.activity = activity;
       this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // After this call the bitmap must not be drawn or read again, so post this only once
        // nothing still uses it.
        this.bitmap.recycle();
    }

    private void fade() {
    }
}
