/*
 * WeChat invite button of FamilyAccountShareFragment. It picks LINK sharing when the fragment's
 * share info has a URL and TEXT when it does not. If WeChat is installed, it then passes the share
 * info and the bitmap stored by FamilyAccountShareBitmapCallback to ShareManager. The tap is
 * wrapped in an AspectJ join point handed to OnClickAspectj.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.share.weixin.WeiXinManager;
import com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccountShareFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FamilyAccountShareClickListener implements View.OnClickListener
{
	/**
	 * @brief 微信邀请按钮监听
	 */
	final FamilyAccountShareFragment	fragment;
	private static final JoinPoint.StaticPart ajc$tjp_0;
	
	static
	{
		Factory factory = new Factory(
				"FamilyAccountShareFragment.java",
				FamilyAccountShareClickListener.class);
		ajc$tjp_0 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"onClick",
								"com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccountShareFragment$1",
								"android.view.View", "arg0", "", "void"), 64);
	}
	
	/**
	 * @brief 构造函数
	 */
	public FamilyAccountShareClickListener(FamilyAccountShareFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view)
	{
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
		try
		{
			// TextUtils.isEmpty treats null and "" alike, so both give TEXT; any non-empty URL
			// gives LINK.
			if (TextUtils
			        .isEmpty(FamilyAccountShareFragment.getShareInfo(this.fragment).shareUrl))
			{
				FamilyAccountShareFragment.setShareType(this.fragment,
				        WeiXinManager.ShareType.TEXT);
			}
			else
			{
				FamilyAccountShareFragment.setShareType(this.fragment,
				        WeiXinManager.ShareType.LINK);
			}
			
			// Without WeChat the share type is still set but nothing is shared. The cast assumes
			// the host activity is a BaseActivity.
			if (WeiXinManager.isWxInstalled((BaseActivity) this.fragment.getActivity()))
			{
				ShareManager.getInstance();
				ShareManager.shareWithBitmap((BaseActivity) this.fragment.getActivity(),
				        FamilyAccountShareFragment.getShareInfo(this.fragment),
				        FamilyAccountShareFragment.getShareBitmap(this.fragment));
			}
		}
		finally
		{
			// Runs after the share call, or after the early skip, for every tap.
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}
	
	// 保留对SingleDex的类引用
	private void fade()
	{
		System.out.println(SingleDex.class);
	}
}
