/*
 * Makes a click on the view it is attached to behave like the system back key on the mall-more
 * screen, by calling the activity's onBackPressed.
 */
package unnamed;

import android.view.View;

import com.lorvalix.homepage.activity.MallMoreActivity;
import com.lorvalix.singledex.SingleDex;

public class MallMoreBackListener implements View.OnClickListener {

	final MallMoreActivity activity;
	
	public MallMoreBackListener(MallMoreActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.onBackPressed();
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
