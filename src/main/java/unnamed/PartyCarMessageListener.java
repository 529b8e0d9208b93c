/*
 * Receives the value chosen in a picker and, when it is a Date, passes it to
 * PartyCarActivity.setPartyTime; any other value, including null, is ignored.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.PartyCarActivity;

import java.util.Date;

public final class PartyCarMessageListener implements ValueCallback {

	final PartyCarActivity activity;

	static {
		ELibrary.getLibrary().i1("OTk1");
	}
	
	public PartyCarMessageListener(PartyCarActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * The time picked in the date wheel becomes the party's time.
	 */
	@Override
	public final void onResult(Object messageObj) {
		if (messageObj instanceof Date) {
			PartyCarActivity.setPartyTime(activity, (Date) messageObj);
		}
	}

	private void fade() {}

}
