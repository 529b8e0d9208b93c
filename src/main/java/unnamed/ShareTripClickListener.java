package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.share.shareinfo.ShareInfo;
import com.lorvalix.base.biz.share.weixin.WeiXinManager;
import com.lorvalix.base.sharesdk.bean.ShareEntity;
import com.lorvalix.biz.mine.trip.fragment.ShareTripDetailFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Share button handler for ShareTripDetailFragment. It shares through WeiXinManager or ShareUtil.
 */
public class ShareTripClickListener implements View.OnClickListener {
	final ShareTripDetailFragment fragment;
	private static final JoinPoint.StaticPart onClickJoinPoint;
	
	public ShareTripClickListener(ShareTripDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View arg0) {
		JoinPoint jp = Factory.makeJP(onClickJoinPoint, this, this, arg0);
		try {
			// On a rooted device the tap does nothing beyond the advice in finally.
			if(!AppUtils.isDeviceRooted()) {
				// TEXT without a URL, LINK with one. This is stored on the fragment before the
				// install check, so it is set even when nothing is shared.
				if(TextUtils.isEmpty(ShareTripDetailFragment.getShareInfo(this.fragment).shareUrl)) {
					ShareTripDetailFragment.setShareType(this.fragment, WeiXinManager.ShareType.TEXT);
				}
				else {
					ShareTripDetailFragment.setShareType(this.fragment, WeiXinManager.ShareType.LINK);
				}

				if(WeiXinManager.isWxInstalled((BaseActivity)this.fragment.getActivity())) {
					ShareManager.getInstance();
					BaseActivity activity = (BaseActivity)this.fragment.getActivity();
					ShareInfo info = ShareTripDetailFragment.getShareInfo(this.fragment);
					Bitmap bitmap = ShareTripDetailFragment.getShareBitmap(this.fragment);
					if(info != null) {
						// The flag picks the path. Enabled shares the bitmap through
						// WeiXinManager. Disabled goes through ShareUtil with the share logo.
						if(GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")) {
							// Recomputed from info.shareUrl with the same TEXT/LINK rule.
							WeiXinManager.ShareType weShareType = WeiXinManager.ShareType.TEXT;
							if(!TextUtils.isEmpty(info.shareUrl)) {
								weShareType = WeiXinManager.ShareType.LINK;
							}

							WeiXinManager.getInstance().share(activity, info.shareContentWXT, info.shareTitle, info.shareUrl, bitmap, weShareType, true);
						}
						else {
							ShareUtil.shareWith(activity, 2, new ShareEntity(info.shareTitle, info.shareContentWXT, info.shareUrl, info.shareLogo));
						}

					}

					// Called whenever WeiXin is installed, even when info is null and nothing was
					// shared.
					if(this.fragment.getActivity() instanceof ShareTripDetailFragment.ShareCallback) {
						((ShareTripDetailFragment.ShareCallback)this.fragment.getActivity()).onShareSuccess();
					}
				}
			}
		}
		finally {
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(jp);
		}
	}
	
	private void fade() {
		System.out.println(SingleDex.class);
	}
	
	static {
		Factory factory = new Factory("ShareTripDetailFragment.java", ShareTripClickListener.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.fragment.ShareTripDetailFragment$1", "android.view.View", "arg0", "", "void"), 90);
	}
}
