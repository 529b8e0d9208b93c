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
	
	@Override
	public final void onReceivedTitle(WebView view, String title) {
		
	}
	
	@Override
	public final void onProgressChanged(WebView view, int m) {
		
	}

	private void fade() {}
}
