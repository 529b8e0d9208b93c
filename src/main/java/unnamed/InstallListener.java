package unnamed;

/**
 * Told the messages of a plugin install as they come.
 */
interface InstallListener {
	void onInstallMessage(String message);
}
