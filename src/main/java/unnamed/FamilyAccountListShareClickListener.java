/*
 * Opens the family-account introduction from FamilyAccoutListFragment. When the fragment is
 * attached and holds a family account, it starts MyUserShareActivity with that account's
 * introduction URL as "forwardurl". The family-account string goes in as "title". The tap is
 * wrapped in an AspectJ join point handed to OnClickAspectj.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccoutListFragment;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 创建打开家人账号介绍页面的 ClickListener 对象
public class FamilyAccountListShareClickListener implements View.OnClickListener
{
	/**
	 * @brief 打开家人账号介绍页面
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	static
	{
		Factory factory = new Factory(
				"FamilyAccoutListFragment.java",
				FamilyAccountListShareClickListener.class);
		// Static join-point part for the onClick signature, built once when the class loads.
		ajc$tjp_0 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"onClick",
								"com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccoutListFragment$5",
								"android.view.View", "v", "", "void"), 207);
	}
	/**
	 * @brief Fragment上下文
	 */
	final FamilyAccoutListFragment	listFragment;
	
	/**
	 * @brief 构造函数
	 * @param fragment 关联的Fragment 
	 */
	public FamilyAccountListShareClickListener(
			FamilyAccoutListFragment fragment)
	{
		this.listFragment = fragment;
	}
	
	@Override
	public void onClick(View v)
	{
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		try
		{
			// A detached fragment or an account not yet loaded ends the tap early, before any
			// screen is opened.
			if ((this.listFragment.getActivity() == null) || (FamilyAccoutListFragment.getFamilyAccount(this.listFragment) == null))
			{
				return;
			}
			Intent intent = new Intent(this.listFragment.getActivity(),
			        MyUserShareActivity.class);
			// The account is fetched again through the fragment's accessor rather than cached in
			// this listener.
			intent.putExtra("forwardurl",
			        FamilyAccoutListFragment.getFamilyAccount(this.listFragment).familyAccountIntroductionUrl);
			intent.putExtra("title",
			        this.listFragment.getActivity().getString(R.string.family_account));
			this.listFragment.getActivity().startActivity(intent);
		}
		finally
		{
			// The early return still passes through here, so the advice runs for every tap.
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
