package unnamed;

/**
 * The end of the first-run guide.
 */
public final class GuideHelper {

	private GuideHelper() {
	}

	/**
	 * The guide has been seen, by its start or its skip button: for the rest of this run the app
	 * no longer counts as on its first open. The splash recorded this version when it started.
	 */
	public static void onGuideFinished() {
		AppLaunchState.getInstance().finishFirstOpen();
	}
}
