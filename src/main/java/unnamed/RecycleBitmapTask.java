/*
 * Runnable that recycles the given bitmap; a null bitmap, or one already recycled, is skipped, so
 * repeated runs never call recycle() twice.
 */
package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.ixratia.ucar.crop.CropImageActivity;

public final class RecycleBitmapTask implements Runnable {
	final CropImageActivity activity;
	final Bitmap bitmap;

	static {
        ELibrary.getLibrary().i1("MzM3Mg==");
	}

	public RecycleBitmapTask(final CropImageActivity activity,
			final Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	public final void run() {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	private void fade() {
	}

}
