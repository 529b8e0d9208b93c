/*
 * Opens the address filter from the electronic order screen on a click, through the activity's
 * static openAddressFilter helper. The call sits in try/finally, so the AspectJ click advice runs
 * after it with the join point built on entry, even if opening throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.ElectronicOrderActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ElectronicOrderPayClickListener
  implements View.OnClickListener
{
  private static final JoinPoint.StaticPart onClickStaticPart;
  final ElectronicOrderActivity activity;
  
  static
  {
    // Join point metadata for the woven click advice
    Factory localFactory = new Factory("ElectronicOrderActivity.java", ElectronicOrderPayClickListener.class);
    onClickStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.ElectronicOrderActivity$4", "android.view.View", "v", "", "void"), 148);
  }
  
  public ElectronicOrderPayClickListener(ElectronicOrderActivity paramElectronicOrderActivity)
  {
    this.activity = paramElectronicOrderActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The join point pairs this class's static part with this listener and the clicked view, for
    // the advice in the finally block.
    JoinPoint localJoinPoint = Factory.makeJP(onClickStaticPart, this, this, paramView);
    try
    {
      ElectronicOrderActivity.openAddressFilter(activity);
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
