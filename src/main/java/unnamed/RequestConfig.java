package unnamed;

/**
 * Who an SDK module is loaded for: the app's name and key, with which its records are kept.
 */
final class RequestConfig {
	String appName;
	String appKey;
}
