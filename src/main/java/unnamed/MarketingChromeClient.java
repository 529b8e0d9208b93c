/*
 * Chrome client of one PushMarketingDialog: it makes the dialog's contentView visible again once
 * loading reaches full progress, undoing the INVISIBLE that MarketingWebViewClient sets when the
 * page starts.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.edog.ELibrary;

final class MarketingChromeClient extends WebChromeClient {
	final PushMarketingDialog dialog;

	static {
		ELibrary.getLibrary().i1("MzMxMg==");
	}
	
	MarketingChromeClient(PushMarketingDialog dialog) {
		this.dialog=dialog;
	}

	/**
	 * Shows the pop-up once its page has loaded.
	 */
	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		// Progress runs from 0 to 100; contentView is null until showPushMarket first builds the
		// frame, so early calls do nothing.
		if (newProgress >= 100 && dialog.contentView != null) {
			dialog.contentView.setVisibility(View.VISIBLE);
		}
	}

	private void fade() {
	}
}
