package unnamed;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.PartyCarActivity;

/**
 * Value callback that hands results back within reach of PartyCarActivity.
 */
public final class PartyCarMessageListener implements ValueCallback {

	final PartyCarActivity activity;

	static {
		ELibrary.getLibrary().i1("OTk1");
	}
	
	public PartyCarMessageListener(PartyCarActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onResult(Object messageObj) {
		
	}

	private void fade() {}

}
