/*
 * More-share button of FamilyAccountShareFragment that acts only inside
 * FamilyAccountAddSucActivity. It initializes ShareSDK and copies the SMS text into the WeChat
 * text and the activity's address into the share info. It then hands that info to ShareManager's
 * share. The tap is wrapped in an AspectJ join point passed to OnClickAspectj.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.ShareSDK;

import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountAddSucActivity;
import com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccountShareFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 创建分享按钮Listener事件
public class FamilyAccountShareSdkClickListener implements View.OnClickListener
{
	private static final JoinPoint.StaticPart ajc$tjp_0;
	static
	{
		Factory factory = new Factory(
				"FamilyAccountShareFragment.java",
				FamilyAccountShareSdkClickListener.class);
		ajc$tjp_0 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"onClick",
								"com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccountShareFragment$2",
								"android.view.View", "arg0", "", "void"), 82);
	}
	/**
	 * @brief 触发更多分享
	 */
	final FamilyAccountShareFragment	fragment;
	
	/**
	 * @brief 构造方法
	 * @param fragment 分享Fragment
	 */
	public FamilyAccountShareSdkClickListener(FamilyAccountShareFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view)
	{
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
		try
		{
			// With any other host, or when the fragment is detached, the tap does nothing; the
			// cast below depends on this check.
			if ((this.fragment.getActivity() != null)
			        && (this.fragment.getActivity() instanceof FamilyAccountAddSucActivity))
			{
				// ShareSDK is initialized on every tap, before anything is shared.
				ShareSDK.initSDK(this.fragment.getActivity());
				// Changes the fragment's share info in place, so a later WeChat share from the
				// same fragment also uses the SMS text.
				FamilyAccountShareFragment.getShareInfo(this.fragment).shareContentWX = FamilyAccountShareFragment.getShareInfo(
				        this.fragment).shareContentSMS;
				FamilyAccountShareFragment.getShareInfo(this.fragment).address = ((FamilyAccountAddSucActivity) this.fragment.getActivity()).address;
				ShareManager.getInstance().share(this.fragment.getActivity(),
				        FamilyAccountShareFragment.getShareInfo(this.fragment));
			}
		}
		finally
		{
			// The advice runs whether or not the host check passed.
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
