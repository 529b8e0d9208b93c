package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.homepage.activity.PartyCarActivity;

import java.util.Calendar;

import org.json.JSONObject;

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

	/**
	 * Without the configuration the page keeps its defaults (2 hours ahead, 3 days).
	 */
	@Override
	public final void failure() {
	}

	/**
	 * The configuration: how many hours ahead a party must be set (advanceHours) and how many
	 * days ahead it may be (dayRange). The tips say so, and the time shown becomes the first one
	 * allowed, on a 10-minute mark.
	 */
	@Override
	public final void success() {
		JSONObject result = callback.result;
		if (result == null) {
			return;
		}
		int advanceHours = PartyCarActivity.setAdvanceHours(activity, result.optInt("advanceHours", PartyCarActivity.getAdvanceHours(activity)));
		int dayRange = PartyCarActivity.setDayRange(activity, result.optInt("dayRange", PartyCarActivity.getDayRange(activity)));
		PartyCarActivity.getTipsText(activity).setText(String.format(activity.getString(R.string.party_tips), advanceHours, dayRange));
		Calendar first = PartyCarActivity.getNextSlotCalendar();
		first.add(Calendar.HOUR_OF_DAY, advanceHours);
		PartyCarActivity.setPartyTime(activity, first.getTime());
	}

	private void fade() {}

}
