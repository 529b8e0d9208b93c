package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.edog.ELibrary;

/**
 * Chrome client bound to one PushMarketingDialog, fixed at construction.
 */
final class MarketingChromeClient extends WebChromeClient {
	final PushMarketingDialog dialog;

	static {
		ELibrary.getLibrary().i1("MzMxMg==");
	}
	
	MarketingChromeClient(PushMarketingDialog dialog) {
		this.dialog=dialog;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
	}

	private void fade() {
	}
}
