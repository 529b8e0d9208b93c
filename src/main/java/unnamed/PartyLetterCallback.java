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

	@Override
	public final void failure() {
	
	}

	@Override
	public final void success() {
		
	}

	private void fade() {}

}
