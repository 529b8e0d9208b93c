package unnamed;

/**
 * A module file an SDK offers for download: its SDK, the file's address and the source it came
 * from.
 */
final class PackageConfig {
	String sdkName;
	String url;
	String sourceUrl;
}
