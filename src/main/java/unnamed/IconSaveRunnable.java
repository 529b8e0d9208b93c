/*
 * Runnable that has the activity write a bitmap to a file and then posts a follow-up runnable to
 * the activity's handler.
 */
package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.CustomIconActivity;

public final class IconSaveRunnable implements Runnable {
    final CustomIconActivity activity;
    final Bitmap bitmap;
    final String filePath;
    final Runnable onDone;

    static {
        ELibrary.getLibrary().i1("OTc2");
    }

    public IconSaveRunnable(CustomIconActivity activity, Bitmap bitmap, String filePath, Runnable onDone) {
       this.activity = activity;
       this.bitmap = bitmap;
       this.filePath = filePath;
       this.onDone = onDone;
    }

    @Override
    public final void run() {
        // Failures are caught so that the finally step still runs; onDone is not told whether the
        // write worked.
        try {
            CustomIconActivity.saveBitmap(this.activity, this.bitmap, this.filePath);
        } catch (Exception e) {
        } finally {
            // Posted from finally, so onDone runs on the handler's thread after every attempt,
            // whether or not it succeeded.
            this.activity.handler.post(this.onDone);
        }
    }

    private void fade() {
    }
}
