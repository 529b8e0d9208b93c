package com.lorvalix.sdk.image;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Opens the stream of an image uri; Scheme tells where an uri points (network, file, content,
 * assets, drawable).
 */
public interface ImageDownloader {

	/**
	 * The stream of the image at imageUri.
	 */
	InputStream loadStream(String imageUri) throws IOException;

	/**
	 * The schemes an image uri may start with, each as "scheme://"; UNKNOWN for any other uri.
	 */
	enum Scheme {
		HTTP("http"), HTTPS("https"), FILE("file"), CONTENT("content"), ASSETS("assets"), DRAWABLE("drawable"), UNKNOWN("");

		private final String uriPrefix;

		Scheme(String scheme) {
			this.uriPrefix = scheme + "://";
		}

		/**
		 * The scheme of uri, UNKNOWN when it has none of the known prefixes (or is null).
		 */
		public static Scheme ofUri(String uri) {
			if (uri != null) {
				for (Scheme scheme : values()) {
					if (scheme.belongsTo(uri)) {
						return scheme;
					}
				}
			}
			return UNKNOWN;
		}

		private boolean belongsTo(String uri) {
			return uri.toLowerCase(Locale.US).startsWith(this.uriPrefix);
		}

		/**
		 * The uri without its "scheme://" prefix, e.g. the path of a file:// uri.
		 */
		public String crop(String uri) {
			return uri.substring(this.uriPrefix.length());
		}
	}
}
