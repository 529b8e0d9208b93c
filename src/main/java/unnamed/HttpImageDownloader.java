/*
 * Opens an input stream for an image URI by its scheme. http and https are read through
 * HttpURLConnection with fixed timeouts; file, content, assets and drawable URIs are read from the
 * device. LocalImageLoadRunnable uses it to decode images that are not fetched over the network.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.edog.ELibrary;
import com.lorvalix.sdk.image.ImageDownloader;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpImageDownloader implements ImageDownloader {
	static {
		ELibrary.getLibrary().i1("MTI5MA==");
	}
	protected final int connectTimeout;
	protected final Context context;
	protected final int readTimeout;

	public HttpImageDownloader(Context context) {
		this(context, (byte) 0);
	}

	private HttpImageDownloader(Context context,byte fade) {
		// The application context is kept so that a downloader does not keep an Activity alive.
		this.context = context.getApplicationContext();
		// Timeouts are in milliseconds: 5 s to connect and 20 s of waiting between reads.
		this.connectTimeout = 5000;
		this.readTimeout = 20000;
	}

	public final InputStream loadStream(String imageUri) throws IOException {
		// A scheme that has no case here ends in the IOException at the bottom.
		switch (ImageDownloader.Scheme.ofUri(imageUri)) {
			case HTTP:
			case HTTPS:
				return readStream(imageUri);
			case FILE:
				return new BufferedInputStream(new FileInputStream(ImageDownloader.Scheme.FILE.crop(imageUri)));
			case CONTENT:
				return this.context.getContentResolver().openInputStream(Uri.parse(imageUri));
			case ASSETS:
				return this.context.getAssets().open(ImageDownloader.Scheme.ASSETS.crop(imageUri));
			// Integer.parseInt throws NumberFormatException, not IOException, when the part after
			// the prefix is not a number.
			case DRAWABLE:
				// drawable://<resource id>
				return this.context.getResources().openRawResource(Integer.parseInt(ImageDownloader.Scheme.DRAWABLE.crop(imageUri)));
			default:
				throw new IOException("Unsupported image uri: " + imageUri);
		}
	}

	private InputStream readStream(String imageUri) throws IOException {
		// getInputStream opens the connection itself; the caller owns the returned stream and must
		// close it.
		return new BufferedInputStream(openConnection(imageUri).getInputStream());
	}

	private HttpURLConnection openConnection(String imageUri) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(imageUri).openConnection();
		connection.setConnectTimeout(this.connectTimeout);
		connection.setReadTimeout(this.readTimeout);
		return connection;
	}

	private void fade() {}
}
