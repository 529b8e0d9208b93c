/*
 * Share button listener of a ShareTripDetailFragment, acting only when AppUtils.isDeviceRooted()
 * is false. It picks a link share when the stored ShareInfo has a URL and a text share otherwise.
 * Then, if WeiXinManager reports WeChat installed, it shares the info with the fragment's bitmap
 * through ShareManager and notifies a host implementing ShareCallback. The click runs inside an
 * AspectJ join point handed to OnClickAspectj.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.share.weixin.WeiXinManager;
import com.lorvalix.biz.mine.trip.fragment.ShareTripDetailFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShareTripDirectClickListener implements View.OnClickListener {
	final ShareTripDetailFragment fragment;
	private static final JoinPoint.StaticPart onClickJoinPoint;
	
	public ShareTripDirectClickListener(ShareTripDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View arg0) {
		JoinPoint jp = Factory.makeJP(onClickJoinPoint, this, this, arg0);
		try {
			if(!AppUtils.isDeviceRooted()) {
				// The share info read here is the one ShareTripDetailCallback stores on a
				// successful reply.
				if(TextUtils.isEmpty(ShareTripDetailFragment.getShareInfo(this.fragment).shareUrl)) {
					ShareTripDetailFragment.setShareType(this.fragment, WeiXinManager.ShareType.TEXT);
				}
				else {
					ShareTripDetailFragment.setShareType(this.fragment, WeiXinManager.ShareType.LINK);
				}

				// The share type is already set at this point, so it is kept even when WeChat is
				// missing and nothing is shared.
				if(WeiXinManager.isWxInstalled((BaseActivity)this.fragment.getActivity())) {
					ShareManager.getInstance();
					ShareManager.shareWithBitmap((BaseActivity)this.fragment.getActivity(), ShareTripDetailFragment.getShareInfo(this.fragment), ShareTripDetailFragment.getShareBitmap(this.fragment));
					// Hosts implementing ShareCallback are told through onShareSuccess once the
					// share call returns.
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
		Factory factory = new Factory("ShareTripDetailFragment.java", ShareTripDirectClickListener.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.fragment.ShareTripDetailFragment$2", "android.view.View", "arg0", "", "void"), 118);
	}
}
