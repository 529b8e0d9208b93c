/*
 * Confirm-button listener for FamilyAccoutActivity. It reports RESULT_OK to whichever screen
 * started the activity and then closes it. The click is wrapped in an AspectJ join point, which is
 * passed to OnClickAspectj afterwards.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccoutActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 创建 “关闭” ClickListener对象
public class FamilyAccountCloseClickListener implements View.OnClickListener
{
	/**
	 * @brief 确定按钮监听事件：返回结果并关闭界面
	 */
	private static final JoinPoint.StaticPart	ajc$tjp_0;
	
	static
	{
		Factory factory = new Factory("FamilyAccoutActivity.java",
		        FamilyAccountCloseClickListener.class);
		// Built once when the class loads, so the same static part serves every click.
		ajc$tjp_0 = factory.makeSJP("method-execution",
		        factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.familyaccout.activity.FamilyAccoutActivity$2",
		                "android.view.View", "v", "", "void"), 76);
	}
	/**
	 * @brief Activity上下文
	 */
	final FamilyAccoutActivity	activity;
	
	/**
	 * @brief 构造函数
	 * @param activity
	 */
	public FamilyAccountCloseClickListener(FamilyAccoutActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		try
		{
			// It is set before finish() so the caller receives it when
			// this screen closes.
			this.activity.setResult(Activity.RESULT_OK);
			this.activity.finish();
		}
		finally
		{
			// This advice still runs if setResult or finish() throws.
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
