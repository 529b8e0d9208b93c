/*
 * Closes the electronic order screen on a click by finishing the held activity. The finish call is
 * wrapped in try/finally, so the AspectJ click advice runs with the join point built on entry
 * after the body returns or throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.ElectronicOrderActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ElectronicOrderCloseClickListener
  implements View.OnClickListener
{
  private static final JoinPoint.StaticPart onClickStaticPart;
  final ElectronicOrderActivity activity;
  
  static
  {
    // Join point metadata for the woven click advice
    Factory localFactory = new Factory("ElectronicOrderActivity.java", ElectronicOrderCloseClickListener.class);
    onClickStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.ElectronicOrderActivity$2", "android.view.View", "v", "", "void"), 136);
  }
  
  public ElectronicOrderCloseClickListener(ElectronicOrderActivity paramElectronicOrderActivity)
  {
    this.activity = paramElectronicOrderActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // A new join point is made for each click, with this listener as both this and target and the
    // clicked view as the only argument.
    JoinPoint localJoinPoint = Factory.makeJP(onClickStaticPart, this, this, paramView);
    try
    {
      activity.finish();
      return;
    }
    finally
    {
      OnClickAspectj.getInstance();
      OnClickAspectj.onClickAdvice(localJoinPoint);
    }
  }
  
  private void fade()
  {
    System.out.println(SingleDex.class);
  }
}
