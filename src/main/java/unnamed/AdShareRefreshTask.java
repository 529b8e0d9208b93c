package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.share.AdShareActivity;

public final class AdShareRefreshTask implements Runnable {
	static {
		ELibrary.getLibrary().i1("MzM0OQ==");
	}

	private void fade() {}

	final AdShareActivity activity;

	public AdShareRefreshTask(final AdShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// The Weibo post is built by a static method, so the held activity is passed in
		// explicitly on each run.
		AdShareActivity.shareToWeibo(this.activity);
	}
}
