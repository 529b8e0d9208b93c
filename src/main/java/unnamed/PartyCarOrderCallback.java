package unnamed;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.PartyCarActivity;

/**
 * Request listener that ties an AddPartyCarRequest to the PartyCarActivity that issued it.
 */
public final class PartyCarOrderCallback implements BaseRequest.RequestListener {

	final PartyCarActivity activity;
	final AddPartyCarRequest callback;

	static {
		ELibrary.getLibrary().i1("OTkx");
	}
	
	public PartyCarOrderCallback(PartyCarActivity activity, AddPartyCarRequest callback) {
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
