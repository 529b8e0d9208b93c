/*
 * Opens MallMoreActivity when the view it is attached to is clicked; the intent is built from the
 * mall activity's context field, and the activity itself starts it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.homepage.activity.MallActivity;
import com.lorvalix.homepage.activity.MallMoreActivity;
import com.lorvalix.singledex.SingleDex;

public class MallMoreClickListener implements View.OnClickListener {

	final MallActivity activity;
	
	public MallMoreClickListener(MallActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, MallMoreActivity.class);
		activity.startActivity(intent);
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
