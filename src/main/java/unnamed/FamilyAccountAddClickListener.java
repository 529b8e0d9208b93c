/*
 * Handles a tap on the add-relative control of FamilyAccoutActivity. When the activity already
 * holds an account, it opens FamilyAccountAddActivity with that account's protocol URL and starts
 * it for a result under request code 10102. Each click is wrapped in an AspectJ join point, which
 * OnClickAspectj receives once the body has run.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountAddActivity;
import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccoutActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 创建 “添加家人的” ClickListener
public class FamilyAccountAddClickListener implements View.OnClickListener
{
	/**
	 * @brief 添加家人按钮点击监听
	 */
	private static final JoinPoint.StaticPart	ajc$tjp_0;
	/**
	 * Built once when the class loads, this static join-point part describes the onClick signature
	 * and is reused by every click.
	 */
	static
	{
		Factory factory = new Factory("FamilyAccoutActivity.java",
		        FamilyAccountAddClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
		        factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.familyaccout.activity.FamilyAccoutActivity$1",
		                "android.view.View", "v", "", "void"), 57);
	}
	/**
	 * @brief Activity上下文
	 */
	final FamilyAccoutActivity	activity;
	
	/**
	 * @brief 构造函数
	 * @param activity 上下文
	 */
	public FamilyAccountAddClickListener(FamilyAccoutActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// The join point carries this listener and the tapped view, so the advice in the finally
		// block can see both.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		try
		{
			// With no account loaded yet, the tap opens nothing but still reaches the advice.
			if (FamilyAccoutActivity.getAccount(this.activity) != null)
			{
				Intent intent = new Intent(this.activity,
				        FamilyAccountAddActivity.class);
				intent.putExtra("familyAccountProtocolUrl",
				        FamilyAccoutActivity.getAccount(this.activity).familyAccountProtocolUrl);
				// Android returns code 10102 with the result to FamilyAccoutActivity when the add
				// screen finishes.
				this.activity.startActivityForResult(intent, 10102);
			}
		}
		finally
		{
			// The finally block runs the advice whether the body opens a screen, skips or throws.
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
