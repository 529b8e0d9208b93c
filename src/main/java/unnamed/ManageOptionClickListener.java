/*
 * Click listener for the management option: any click on it calls enterEditMode on the stored
 * activity.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.custom.CustomManageActivity;
import com.lorvalix.singledex.SingleDex;

public class ManageOptionClickListener implements android.view.View.OnClickListener {

	final CustomManageActivity activity;
	
	public ManageOptionClickListener(CustomManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.enterEditMode();
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
