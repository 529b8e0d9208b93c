/*
 * Runnable that hands an image file to the activity's crop step. It turns the file's path into a
 * file Uri first.
 */
package unnamed;

import android.net.Uri;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.CustomIconActivity;

import java.io.File;

public final class IconFileRunnable implements Runnable {
    final CustomIconActivity activity;
    final String filePath;

    static {
        ELibrary.getLibrary().i1("OTc1");
    }

    public IconFileRunnable(CustomIconActivity activity, String filePath) {
       this.activity = activity;
       this.filePath = filePath;
    }

    @Override
    public final void run() {
        // Uri.fromFile only builds the Uri and does not check that the file exists.
        Uri uri = Uri.fromFile(new File(this.filePath));
        CustomIconActivity.cropImage(this.activity, uri);
    }

    private void fade() {
    }
}
