/*
 * Runs the same steps as GuideSkipClickListener for its own click: it records that the guide is
 * done, starts the main map activity from the guide's context and finishes the guide. An AspectJ
 * join point wraps the click, and the click advice gets it last.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixratia.ucar.activity.pilot.GuideActivity;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GuideStartClickListener
implements View.OnClickListener
{
private static final JoinPoint.StaticPart onClickStaticPart;
	final GuideActivity activity;
	
	static 
	{
		Factory factory = new Factory("GuideActivity.java", GuideStartClickListener.class);
		// The signature static part is built once, when the class loads, and every click reuses
		// it.
		onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.pilot.GuideActivity$2", "android.view.View", "v", "", "void"), 159);
	}

	public GuideStartClickListener(GuideActivity guideActivity)
	{
		super();
		this.activity = guideActivity;
	}
	@Override
	public void onClick(View v)
	{
		JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
		try
		{
			GuideHelper.onGuideFinished();
			Intent intent = new Intent(activity.context, MainMapActivity.class);
			activity.startActivity(intent);
			activity.finish();
		}
		finally
		{
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade()
	{
		System.out.println(SingleDex.class);
	}
}
