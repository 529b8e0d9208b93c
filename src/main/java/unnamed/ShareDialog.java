/*
 * Share panel for a trip. Each icon click first passes a two-second repeat filter, then logs its
 * event, turns on the fragment's loading view and shares shareContent to one channel. A gatekeeper
 * flag picks the route. With the flag on, WeChat shares load the logo through ImageLoader and
 * finish in a WeChat image callback, while the other channels go through ShareSDK with this object
 * as listener. With the flag off, ShareUtil.shareWith gets a ShareEntity and a channel number. The
 * ShareSDK listener callbacks turn the loading view off again. The constructor sets only the
 * fragment; the click code also reads shareContent and context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;

import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.RollOrderModel;
import com.lorvalix.base.biz.share.weixin.WeiXinManager;
import com.lorvalix.base.sharesdk.bean.ShareEntity;
import com.lorvalix.singledex.SingleDex;

import java.util.Date;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShareDialog implements View.OnClickListener, PlatformActionListener {
	private static final JoinPoint.StaticPart onClickJoinPoint;
	public TextView weixinIcon;
	public TextView weixinFriendsIcon;
	public TextView smsIcon;
	public TextView sinaWeiboIcon;
	public TextView qqIcon;
	public TextView qqZoneIcon;
	public Context context;
	public DispatchFragement fragment;
	public RollOrderModel dispatchInfo;
	public ShareContent shareContent;

	static {
		// Built once when the class loads; this static part describes onClick to OnClickAspectj as
		// a method execution.
		Factory factory = new Factory("DispatchDialog.java", ShareDialog.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.rollorder.dialog.DispatchDialog", "android.view.View", "v", "", "void"), 120);
	}
	
	public ShareDialog(DispatchFragement f){
		this.fragment = f;
	}
	
	private void fade() {
		System.out.println(SingleDex.class);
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
			// As in PushMarketingDialog, a click within 2000 ms of the last accepted one is
			// dropped. For example, clicks at 5000 and 6999 ms give only one share.
			if(nowTime-time>2000L){
				time=nowTime;
			}else{
				hasClicked = true;
			}
			if (hasClicked==false){
				switch (view.getId()) {
				case R.id.dialog:
					// Clicking the panel itself removes every view in the fragment's poplayout.
					FrameLayout mLayout =(FrameLayout)fragment.getView().findViewById(R.id.poplayout);
					mLayout.removeAllViews();
					break;
				case R.id.waitresult_weixin_icon_layout: 
					ClientMonitor.logEvent(context, "XCFWZ_wx");
					if (fragment!=null){
						fragment.showLoading(true);
					}
					
					// A share with no shareUrl is sent as TEXT, otherwise as LINK; the image
					// callback passes this type on to WeiXinManager.
					WeiXinManager.ShareType shareType =(TextUtils.isEmpty(shareContent.shareUrl))?WeiXinManager.ShareType.TEXT:WeiXinManager.ShareType.LINK;
					if(GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")){
						// The logo loads first; WeChatSessionImageCallback turns the loading view
						// off and shares once the bitmap arrives.
						ImageLoader.getInstance().load(shareContent.shareLogo, new WeChatSessionImageCallback(this,shareType));
					}else{
						ShareEntity entity = new ShareEntity(shareContent.shareTitle,shareContent.shareContentWX,shareContent.shareUrl,shareContent.shareLogo);
						// Each channel passes its own number: 1 WeChat, 2 Moments, 32 SMS, 4
						// Weibo, 8 QQ, 16 QZone.
						ShareUtil.shareWith(fragment.getActivity(), 1, entity);
					}
					break;
					
				case R.id.waitresult_weixinfriends_icon_layout: 
					ClientMonitor.logEvent(context, "XCFWZ_pyq");
					if (fragment!=null){
						fragment.showLoading(true);
					}
					WeiXinManager.ShareType shareTypeWXMoments =(TextUtils.isEmpty(shareContent.shareUrl))?WeiXinManager.ShareType.TEXT:WeiXinManager.ShareType.LINK;
					if(GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")){
						// Same flow as the WeChat case, but the callback shares with the Moments
						// flag set.
						ImageLoader.getInstance().load(shareContent.shareLogo, new WeChatMomentsImageCallback(this, shareTypeWXMoments));
					}else{
						ShareEntity entity = new ShareEntity(shareContent.shareTitle,shareContent.shareContentWX,shareContent.shareUrl,shareContent.shareLogo);
						ShareUtil.shareWith(fragment.getActivity(), 2, entity);
					}
					break;
					
				case R.id.waitresult_sms_icon_layout: 	
					ClientMonitor.logEvent(context, "XCFWZ_dx");
					if (fragment!=null){
						fragment.showLoading(true);
					}
					if(GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")){
						// ShareSDK is initialised on every share, before its platform is looked
						// up.
						ShareSDK.initSDK(context);
						Platform.ShareParams sp = new Platform.ShareParams();  
						sp.setText(shareContent.shareContentSMS);
						Platform shortMessage = ShareSDK.getPlatform("ShortMessage"); 
						shortMessage.setPlatformActionListener(this);
						shortMessage.share(sp);
					}else{
						// An SMS share carries only the title and text, with no link or logo.
						ShareEntity entity = new ShareEntity(shareContent.shareTitle,shareContent.shareContentSMS);
						ShareUtil.shareWith(fragment.getActivity(), 32, entity);
					}
					break;
					
				case R.id.waitresult_sinaweibo_icon_layout: 		
					if (fragment!=null){
						fragment.showLoading(true);
					}
					ClientMonitor.logEvent(context, "XCFWZ_wb");
					if(GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")){
						ShareSDK.initSDK(context);
						Platform.ShareParams sp = new Platform.ShareParams();
						// Weibo gets its text and the logo URL, but no title or link.
						sp.setText(shareContent.shareContentWB);
						sp.setImageUrl(shareContent.shareLogo);
						Platform wb = ShareSDK.getPlatform(SinaWeibo.NAME);
						wb.setPlatformActionListener(this);
						wb.share(sp);
					}else{
						ShareEntity entity = new ShareEntity(shareContent.shareTitle,shareContent.shareContentWB, shareContent.shareUrl, shareContent.shareLogo);
						ShareUtil.shareWith(fragment.getActivity(), 4, entity);
					}
					break;
					
				case R.id.waitresult_qq_icon_layout: 	
					if (fragment!=null){
						fragment.showLoading(true);
					}
					ClientMonitor.logEvent(context, "XCFWZ_qqhy");
					if(GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")){
						ShareSDK.initSDK(context);
						Platform.ShareParams sp = new Platform.ShareParams();  
						// The QQ title links to shareUrl.
						sp.setTitle(shareContent.shareTitle);
						sp.setTitleUrl(shareContent.shareUrl); 
						sp.setText(shareContent.shareContentQQ);
						sp.setImageUrl(shareContent.shareLogo);  
						Platform qq = ShareSDK.getPlatform(QQ.NAME); 
						qq.setPlatformActionListener(this);
						qq.share(sp);
					}else{
						ShareEntity entity = new ShareEntity(shareContent.shareTitle,shareContent.shareContentQQ,shareContent.shareUrl,shareContent.shareLogo);
						ShareUtil.shareWith(fragment.getActivity(), 8, entity);
					}
					break;
					
				case R.id.waitresult_qqzone_icon_layout: 	
					if (fragment!=null){
						fragment.showLoading(true);
					}
					ClientMonitor.logEvent(context, "XCFWZ_qqkj");
					if(GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")){
						ShareSDK.initSDK(context);
						Platform.ShareParams sp = new Platform.ShareParams();  
						sp.setTitle(shareContent.shareTitle); 
						sp.setTitleUrl(shareContent.shareUrl); 
						sp.setText(shareContent.shareContentQZone);
						sp.setImageUrl(shareContent.shareLogo);  
						// QZone gets empty site and site-URL values along with the title, link,
						// text and logo.
						sp.setSite("");
						sp.setSiteUrl("");
		
						Platform qzone = ShareSDK.getPlatform(QZone.NAME);
						qzone.setPlatformActionListener(this);
						qzone.share(sp);
					}else{
						ShareEntity entity = new ShareEntity(shareContent.shareTitle,shareContent.shareContentQZone,shareContent.shareUrl,shareContent.shareLogo);
						ShareUtil.shareWith(fragment.getActivity(), 16, entity);
					}
					break;
				}
			}
		} finally {
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}
	
	/**
	 * Cancel, complete and error are the ShareSDK outcomes; each turns the loading view off.
	 */
	@Override
	public void onCancel(Platform platform, int action) {
		if (fragment!=null){
			fragment.showLoading(false);
		}
	}
	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		if (fragment!=null){
			fragment.showLoading(false);
		}
	}
	@Override
	public void onError(Platform platform, int action, Throwable error) {
		if (fragment!=null){
			fragment.showLoading(false);
		}
		 // Only action 9 shows a toast naming the platform; on any other failed action the loading
		 // view is just turned off.
		 if(action ==9){
			 fragment.showToast("分享"+platform.getName()+"失败");
		 }
	}
}
