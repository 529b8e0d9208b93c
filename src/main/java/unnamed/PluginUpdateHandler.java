package unnamed;

import android.os.Handler;
import android.os.Message;

import com.lorvalix.plugin.activity.PluginUpdateActivity;

/**
 * Moves the dots behind the "updating" text of the plugin update screen, one step each time.
 */
public final class PluginUpdateHandler extends Handler {

	final PluginUpdateActivity activity;

	public PluginUpdateHandler(PluginUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		PluginUpdateActivity.updateDots(activity);
		PluginUpdateActivity.getTextView(activity).setText(activity.getString(R.string.plugin_updating) + PluginUpdateActivity.getDotsBuffer(activity));
		sendEmptyMessageDelayed(msg.what, 400L);
	}
}
