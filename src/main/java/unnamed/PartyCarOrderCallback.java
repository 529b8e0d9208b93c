package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.PartyAddRequest;
import com.lorvalix.homepage.activity.PartyCarActivity;

import org.json.JSONObject;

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
		PartyCarActivity.getStartButton(activity).setEnabled(true);
	}

	/**
	 * The answer's status: the party is made (1, its partyId comes with it) and may be shared at
	 * once, or the balance does not cover it (2) and may be recharged; else (0) the server's
	 * message is told.
	 */
	@Override
	public final void success() {
		PartyCarActivity.getStartButton(activity).setEnabled(true);
		JSONObject result = callback.result;
		int status = result == null ? PartyAddRequest.PARTY_ADD_FAIL : result.optInt("status", PartyAddRequest.PARTY_ADD_FAIL);
		String message = result == null ? "" : result.optString("msg", "");
		switch (status) {
			case PartyAddRequest.PARTY_ADD_SUCCESS:
				PartyCarActivity.showGoNowDialog(activity, result.optString("partyId", ""), message);
				break;
			case PartyAddRequest.PARTY_NOT_ENOUGH_MONEY:
				PartyCarActivity.showRechargeDialog(activity, message);
				break;
			default:
				if (!TextUtils.isEmpty(message)) {
					activity.showToast(message);
				}
				break;
		}
	}

	private void fade() {}

}
