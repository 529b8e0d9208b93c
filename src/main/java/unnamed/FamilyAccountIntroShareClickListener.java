/*
 * Opens the family-account introduction page from FamilyAccoutIntroFragment. It reads the
 * introduction URL from the host FamilyAccoutActivity's account and starts MyUserShareActivity.
 * The URL goes in as "forwardurl" and the family-account string as "title". The tap is wrapped in
 * an AspectJ join point handed to OnClickAspectj.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccoutActivity;
import com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccoutIntroFragment;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccount;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FamilyAccountIntroShareClickListener implements View.OnClickListener
{
	/**
	 * @brief 查看家人账号介绍点击事件
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	static
	{
		Factory factory = new Factory(
				"FamilyAccoutIntroFragment.java",
				FamilyAccountIntroShareClickListener.class);
		ajc$tjp_0 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"onClick",
								"com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccoutIntroFragment$2",
								"android.view.View", "v", "", "void"), 60);
	}
	/**
	 * @brief 关联的Fragment
	 */
	final FamilyAccoutIntroFragment	fragment;
	
	/**
	 * @brief 构造方法
	 * @param fragment  关联Fragment
	 */
	public FamilyAccountIntroShareClickListener(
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
			// Stops when the fragment is detached or hosted by another activity; the cast below
			// depends on this check.
			if ((this.fragment.getActivity() == null)
			        || (!(this.fragment.getActivity() instanceof FamilyAccoutActivity)))
			{
				return;
			}
			// account is read without a null check, so it has to be set on the activity before
			// this button is tapped.
			FamilyAccount account = ((FamilyAccoutActivity) this.fragment.getActivity()).account;
			Intent intent = new Intent(this.fragment.getActivity(),
			        MyUserShareActivity.class);
			intent.putExtra("forwardurl", account.familyAccountIntroductionUrl);
			// The title comes from a string resource, resolved through the host activity.
			intent.putExtra("title",
			        this.fragment.getActivity().getString(R.string.family_account));
			this.fragment.getActivity().startActivity(intent);
			
		}
		finally
		{
			// The early return above still passes through here, so the advice sees every tap.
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
