/*
 * Handles a click on the guide screen: it marks the guide as finished, opens the main map screen
 * and closes the guide. The click is wrapped in an AspectJ join point built from a static part
 * made once per class, and the click advice receives it afterwards.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixratia.ucar.activity.pilot.GuideActivity;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GuideSkipClickListener
implements View.OnClickListener
{
private static final JoinPoint.StaticPart onClickStaticPart;
 final GuideActivity activity;
 static
  {
    Factory factory = new Factory("GuideActivity.java", GuideSkipClickListener.class);
    onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.pilot.GuideActivity$3", "android.view.View", "v", "", "void"), 186);
  }

  public GuideSkipClickListener(GuideActivity guideActivity)
  {
    super();
    activity = guideActivity;
  }
@Override
public void onClick(View v){
	JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
	// The advice sits in finally, so it still receives the join point if the navigation throws.
	try
	{
		GuideHelper.onGuideFinished();
		Intent intent = new Intent(activity.context, MainMapActivity.class);
		activity.startActivity(intent);
		// Finishing takes the guide off the back stack, so Back from the main map does not return
		// to it.
		activity.finish();
	}finally{
		OnClickAspectj.getInstance();
		OnClickAspectj.onClickAdvice(joinPoint);
	}
}

private void fade(){
	System.out.println(SingleDex.class);
}
}
