/*
 * Refresh button of FamilyAccountShareFragment. A tap calls the fragment's onFragmentVisible
 * again, so the same work runs as when the fragment is shown. The call is wrapped in an AspectJ
 * join point that OnClickAspectj receives afterwards.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccountShareFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 分享界面按钮点击事件
public class FamilyAccountShareRefreshClickListener implements View.OnClickListener
{
	private static final JoinPoint.StaticPart ajc$tjp_0;
	static
	{
		Factory factory = new Factory(
				"FamilyAccountShareFragment.java",
				FamilyAccountShareRefreshClickListener.class);
		// Static join-point part for the onClick signature, built once when the class loads.
		ajc$tjp_0 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"onClick",
								"com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccountShareFragment$3",
								"android.view.View", "arg0", "", "void"), 95);
	}
	final FamilyAccountShareFragment	fragment;
	
	/**
	 * @brief 构造函数
	 * @param fragment 分享Fragment
	 */
	public FamilyAccountShareRefreshClickListener(
			FamilyAccountShareFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view)
	{
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
		try
		{
			this.fragment.onFragmentVisible();
		}
		finally
		{
			// Reached even if onFragmentVisible throws.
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
