package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.MallMoreActivity;

/**
 * Chrome client bound to MallMoreActivity. It receives page title and loading progress callbacks.
 */
public final class MallMoreWebChromeClient extends WebChromeClient {

	final MallMoreActivity activity;

	static {
		ELibrary.getLibrary().i1("OTg4");
	}

	public MallMoreWebChromeClient(MallMoreActivity activity) {
		super();
		this.activity = activity;
	}
	
	/**
	 * The page's title becomes the screen's.
	 */
	@Override
	public final void onReceivedTitle(WebView view, String title) {
		activity.initTitle(title);
	}
	
	/**
	 * The loading indicator goes once the page is fully loaded.
	 */
	@Override
	public final void onProgressChanged(WebView view, int m) {
		if (m >= 100) {
			activity.showLoading(false);
		}
	}

	private void fade() {}
}
