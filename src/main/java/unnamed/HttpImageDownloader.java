package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.sdk.image.ImageDownloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpImageDownloader implements ImageDownloader {
	static {
		ELibrary.getLibrary().i1("MTI5MA==");
	}
	protected final int connectTimeout;
	protected final Context context;
	protected final int readTimeout;

	public HttpImageDownloader(Context context) {
		// The byte argument only selects the private constructor; its value is never read.
		this(context, (byte) 0);
	}

	private HttpImageDownloader(Context context,byte fade) {
		// Keeps the application context so a short-lived Context such as an Activity is not
		// retained.
		this.context = context.getApplicationContext();
		this.connectTimeout = 5000;
		this.readTimeout = 20000;
	}

	public final InputStream loadStream(String imageUri) throws IOException {
		return null;
	}

	private InputStream readStream(String imageUri) throws IOException {
		return null;
	}

	private HttpURLConnection openConnection(String imageUri) throws IOException {
		return null;
	}

	private void fade() {}
}
