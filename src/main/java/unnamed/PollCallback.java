/*
 * ConfigManager.Callback2 bound to the PollConfig passed in, giving its response and failure hooks
 * access to it through owner.
 */
package unnamed;

import com.edog.ELibrary;

import org.json.JSONObject;

/** Callback for poll config. */
final class PollCallback implements ConfigManager.Callback2 {
    PollCallback(PollConfig cfg) {

		owner = cfg;
	}

	final PollConfig owner;

	static {
		ELibrary.getLibrary().i1("MjU=");
	}

	@Override
    public final void onResponse(JSONObject json) {
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
