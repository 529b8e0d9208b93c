/*
 * Cleanup after a crop: it dismisses the progress dialog only while that dialog still has a
 * window, then recycles the bitmap unless it is null or already recycled.
 */
package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.ixratia.ucar.crop.CropImageActivity;

public final class DismissAndRecycleTask implements Runnable {
	final CropImageActivity activity;
	final ProgressDialog dialog;
	final Bitmap bitmap;

	static {
        ELibrary.getLibrary().i1("MzM3MA==");
	}

	public DismissAndRecycleTask(final CropImageActivity activity,
			final ProgressDialog dialog, final Bitmap bitmap) {
		this.activity = activity;
		this.dialog = dialog;
		this.bitmap = bitmap;
	}

	@Override
	public final void run() {
		if (dialog.getWindow() != null) {
			dialog.dismiss();
		}

		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	private void fade() {
	}

}
