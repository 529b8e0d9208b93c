package unnamed;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.PartyLetterActivity;

/**
 * Request listener that ties a PartyCarUseListRequest to the PartyLetterActivity that issued it.
 */
public final class PartyLetterCallback implements BaseRequest.RequestListener {

	final PartyCarUseListRequest callback;
	final PartyLetterActivity activity;

	static {
		ELibrary.getLibrary().i1("OTk3");
	}
	
	public PartyLetterCallback(PartyLetterActivity activity, PartyCarUseListRequest callback) {
		super();
		this.activity = activity;
		this.callback = callback;
	}

	/**
	 * Nothing to show: the request told why, and the page closes.
	 */
	@Override
	public final void failure() {
		activity.finish();
	}

	/**
	 * The parties' letters, one page each; with none the page closes.
	 */
	@Override
	public final void success() {
		activity.carUseEntries.clear();
		activity.carUseEntries.addAll(callback.carUseList);
		if (activity.carUseEntries.isEmpty()) {
			activity.finish();
			return;
		}
		PartyLetterActivity.setupPager(activity);
	}

	private void fade() {}

}
