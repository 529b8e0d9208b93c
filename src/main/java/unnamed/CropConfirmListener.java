/*
 * Holds only the activity reference, so every tap, whichever view raised it, makes one more static
 * cropImage call.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.crop.CropImageActivity;
import com.lorvalix.singledex.SingleDex;

/**
 * Confirm button: hands the activity given at construction to CropImageActivity.cropImage.
 */
public class CropConfirmListener implements android.view.View.OnClickListener {

	final CropImageActivity activity;
	
	public CropConfirmListener(CropImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CropImageActivity.cropImage(activity);
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
