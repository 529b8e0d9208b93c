package unnamed;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.PartyCarActivity;

/**
 * Request listener that ties a SharePartyCarRequest to the PartyCarActivity that issued it.
 */
public final class PartyCarStatusCallback implements BaseRequest.RequestListener {

	final PartyCarActivity activity;
	final SharePartyCarRequest callback;

	static {
		ELibrary.getLibrary().i1("OTkz");
	}

	public PartyCarStatusCallback(PartyCarActivity activity, SharePartyCarRequest callback) {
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
