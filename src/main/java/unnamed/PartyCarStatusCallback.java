/*
 * Handles the answer to a party's share-information request. On success it copies the share fields
 * from the request's JSON result into a PartyShareMode and opens the share page through
 * PartyCarActivity.openShare. On failure it does nothing.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.PartyShareMode;
import com.lorvalix.homepage.activity.PartyCarActivity;

import org.json.JSONObject;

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

	/**
	 * No share information: the party stays made, and nothing opens.
	 */
	@Override
	public final void failure() {
	}

	/**
	 * The party's share information; its invitation page opens with the share menu.
	 */
	@Override
	public final void success() {
		JSONObject result = callback.result;
		// A success with no parsed result opens nothing.
		if (result == null) {
			return;
		}
		// Absent keys become empty strings, and isShare becomes false, rather than causing an
		// exception.
		PartyShareMode mode = new PartyShareMode();
		mode.shareTitle = result.optString("shareTitle", "");
		mode.shareUrl = result.optString("shareUrl", "");
		mode.shareLogo = result.optString("shareLogo", "");
		mode.shareContentWX = result.optString("shareContentWX", "");
		mode.isShare = result.optBoolean("isShare", false);
		mode.forwardTitle = result.optString("forwardTitle", "");
		mode.forwardUrl = result.optString("forwardUrl", "");
		PartyCarActivity.openShare(activity, mode);
	}

	private void fade() {}
}
