/*
 * Writes the cropped bitmap through CropImageActivity.saveOutput, then posts the callback to the
 * activity's handler; any exception from saving is swallowed, and the finally block posts the
 * callback whether or not the save succeeded.
 */
package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.ixratia.ucar.crop.CropImageActivity;

public final class SaveCropResultTask implements Runnable {
	final CropImageActivity activity;
	final Bitmap bitmap;
	final Runnable callback;

	static {
        ELibrary.getLibrary().i1("MzM3MQ==");
	}

	public SaveCropResultTask(final CropImageActivity activity,
			final Bitmap bitmap, final Runnable callback) {
		this.activity = activity;
		this.bitmap = bitmap;
		this.callback = callback;
	}

	@Override
	public final void run() {
		try {
			CropImageActivity.saveOutput(activity, bitmap);
		} catch (Exception e) {
		} finally {
			CropImageActivity.getHandler(activity).post(callback);
		}
	}

	private void fade() {
	}

}
