/*
 * Cancel button of the crop screen: it sets RESULT_CANCELED before finish(), which is the order
 * Android needs for the caller's onActivityResult to receive that code.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.ixratia.ucar.crop.CropImageActivity;
import com.lorvalix.singledex.SingleDex;

public class CropCancelListener implements android.view.View.OnClickListener {

	final CropImageActivity activity;
	
	public CropCancelListener(CropImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
