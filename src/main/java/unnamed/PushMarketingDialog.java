/*
 * Shows a marketing web page in the trip page's pushmarket layout and removes it again.
 * showPushMarket parses the push message into marketingData, clears any earlier page, then builds
 * a frame holding a new WebView and a close icon and loads marketingData.url. The two web clients
 * are made once per dialog; they hide the frame while a page loads and show it at full progress.
 * The close icon routes through onClick, which drops repeat clicks within two seconds, to
 * closePushMarket. Both showing and closing need the fragment's view to exist.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.singledex.SingleDex;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressLint("NewApi")
public class PushMarketingDialog implements View.OnClickListener {
	private static final JoinPoint.StaticPart onClickJoinPoint;
	public WebView webView;
	/**
	 * Created with the dialog and handed to every web view it builds.
	 */
	public WebChromeClient chromeClient = new MarketingChromeClient(this);;
	public View contentView;
	public WebViewClient webViewClient = new MarketingWebViewClient(this);
	public ImageView closeIcon;
	public Context context;
	public DispatchFragement fragment;
	public MarketingInfo marketingData;

	static {
		Factory factory = new Factory("PushMarketingDialog.java", PushMarketingDialog.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.rollorder.dialog.PushMarketingDialog", "android.view.View", "v", "", "void"), 135);
	}
	
	public PushMarketingDialog(DispatchFragement f){
		this.fragment = f;
	}

	/**
	 * Returns true unless the pushmarket layout has at least one child; with no fragment or no
	 * such layout it also reports empty.
	 */
	public final boolean isPushMarketEmpty() {
		boolean isEmpty = true;
		if(fragment==null || fragment.getView().findViewById(R.id.pushmarket)==null){
			;
		}else{
			FrameLayout mLayout =(FrameLayout)fragment.getView().findViewById(R.id.pushmarket);
			if(mLayout.getChildCount()>0) // 当前有内容
				isEmpty =false;
		}
		return isEmpty;
	}
	
	/**
	 * Shows the page a marketing push names (the push's message is its MarketingInfo in JSON) in
	 * the trip page's pushmarket layout: its own web view with the close icon over it. A page
	 * shown before goes first.
	 */
	public final void showPushMarket(String message){
		marketingData = JSON.parseObject(message, MarketingInfo.class);
		// Clearing first keeps at most one page in the layout and destroys the previous WebView
		// before webView is replaced.
		closePushMarket();
		context = fragment.getActivity();
		FrameLayout layout = new FrameLayout(context);
		webView = new WebView(context);
		// The clients are set before any load, so the page start hides the frame and full progress
		// shows it.
		webView.setWebChromeClient(chromeClient);
		webView.setWebViewClient(webViewClient);
		layout.addView(webView);
		closeIcon = new ImageView(context);
		closeIcon.setId(R.id.closebutton);
		closeIcon.setImageResource(R.drawable.delete_btn);
		closeIcon.setOnClickListener(this);
		// The close icon sits over the web view's top-right corner at its own size, and its clicks
		// come back to this dialog's onClick.
		layout.addView(closeIcon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
		contentView = layout;
		((FrameLayout) fragment.getView().findViewById(R.id.pushmarket)).addView(contentView);
		// The load starts only after contentView is attached, so the clients' visibility changes
		// apply to the frame on screen.
		webView.loadUrl(marketingData.url);
	}

	/**
	 * Empties the pushmarket layout and destroys the web view. Because webView is then null, a
	 * second close only empties the layout again; contentView keeps pointing at the detached
	 * frame.
	 */
	public final void closePushMarket(){
		if (webView!=null){
			//完全清除
			webView.reload();
			webView.loadUrl("");
		}
		FrameLayout mLayout =(FrameLayout)fragment.getView().findViewById(R.id.pushmarket);
		mLayout.removeAllViews();
		if (webView!=null){
			// The destroy happens after removeAllViews, once the view is no longer in the layout.
			webView.destroy();
			webView = null;
		}
	}
	
	/**
	 * Time in ms of the last accepted click; starting at 0 lets the first click through.
	 */
	private long time = 0L; 

	@Override
	public void onClick(View view) {
		JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
		try {
			long nowTime=(new Date()).getTime(); 
			boolean hasClicked=false;
			// A click within 2000 ms of the last accepted one is dropped and does not move the
			// window. For example, with clicks at 10000, 11500 and 12100 ms, the first is taken,
			// the second is dropped (1500 ms later) and the third is taken (2100 ms after 10000).
			if(nowTime-time>2000L){
				time=nowTime;
			}else{
				hasClicked = true;
			}
			if (hasClicked==false){
				switch (view.getId()) {
				// Only the close icon is handled; clicks from any other view pass through.
				case R.id.closebutton:
					closePushMarket();
					break;
				}
			}
		} finally {
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}
	
	private void fade() {
		System.out.println(SingleDex.class);
	}
}
