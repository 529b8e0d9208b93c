package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.MallActivity;

/**
 * Item click handler that holds MallActivity so a selection can reach the screen.
 */
public final class MallItemClickListener2 implements AdapterView.OnItemClickListener {

	final MallActivity activity;

	static {
		ELibrary.getLibrary().i1("OTg2");
	}
	
	public MallItemClickListener2(MallActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}

	private void fade() {}

}
