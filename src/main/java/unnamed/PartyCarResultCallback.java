package unnamed;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.PartyCarActivity;

/**
 * Request listener that ties a PartyParamRequest to the PartyCarActivity that issued it.
 */
public final class PartyCarResultCallback implements BaseRequest.RequestListener {

	final PartyCarActivity activity;
	final PartyParamRequest callback;

	static {
		ELibrary.getLibrary().i1("OTg5");
	}
	
	public PartyCarResultCallback(PartyCarActivity activity, PartyParamRequest callback) {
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
