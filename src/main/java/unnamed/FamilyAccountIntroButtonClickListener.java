/*
 * Listener for the bind-now button of FamilyAccoutIntroFragment. A tap hands straight over to the
 * fragment's openAddAccount. The click is wrapped in an AspectJ join point, which OnClickAspectj
 * receives in the finally block.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccoutIntroFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FamilyAccountIntroButtonClickListener implements View.OnClickListener
{
	/**
	 * @brief 立即绑定家人按钮监听事件
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	static
	{
		Factory factory = new Factory(
				"FamilyAccoutIntroFragment.java",
				FamilyAccountIntroButtonClickListener.class);
		// Static join-point part for the onClick signature, built once when the class loads and
		// shared by all taps.
		ajc$tjp_0 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"onClick",
								"com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccoutIntroFragment$1",
								"android.view.View", "v", "", "void"), 50);
	}
	/**
	 * @brief 关联Fragment
	 */
	final FamilyAccoutIntroFragment	fragment;
	
	/**
	 * @brief 构造函数
	 * @param fragment 关联的Fragment
	 */
	public FamilyAccountIntroButtonClickListener(
			FamilyAccoutIntroFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v)
	{
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		try
		{
			// What opening the add screen involves is decided by the fragment, not by this
			// listener.
			FamilyAccoutIntroFragment.openAddAccount(this.fragment);
		}
		finally
		{
			// Reached even if openAddAccount throws, so every tap reaches the advice.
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
