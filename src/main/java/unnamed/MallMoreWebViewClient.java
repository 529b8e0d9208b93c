/*
 * Keeps navigation inside the mall-more WebView and shows the activity's loading indicator
 * whenever a page starts; MallMoreWebChromeClient hides it again at full progress.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.MallMoreActivity;

public final class MallMoreWebViewClient extends WebViewClient {

	final MallMoreActivity activity;

	static {
		ELibrary.getLibrary().i1("OTg3");
	}
	
	public MallMoreWebViewClient(MallMoreActivity activity) {
		super();
		this.activity = activity;
	}
	
	/**
	 * Returning false lets the WebView load every link itself rather than handing it to another
	 * app.
	 */
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}
	
	/**
	 * Null means no request is answered here, so each one is fetched normally.
	 */
	@Override
	public final WebResourceResponse shouldInterceptRequest(WebView view,
			String url) {
		return null;
	}
	
	/**
	 * A page starting to load shows the loading indicator until its progress is complete.
	 */
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.showLoading(true);
	}

	private void fade() {}
}
