/*
 * Click listener that closes the shortcut management screen by finishing the stored activity; no
 * result is set before finishing.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.custom.CustomManageActivity;
import com.lorvalix.singledex.SingleDex;

public class CloseCustomListener implements android.view.View.OnClickListener {

	final CustomManageActivity activity;
	
	public CloseCustomListener(CustomManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
