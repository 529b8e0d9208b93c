/*
 * Clears the select-all state of the electronic order list on a click by calling
 * setSelectAll(false) on the activity's order item adapter. The call is in try/finally, so the
 * AspectJ click advice gets the join point built on entry.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.ElectronicOrderActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ElectronicOrderToggleClickListener
  implements View.OnClickListener
{
  private static final JoinPoint.StaticPart onClickStaticPart;
  final ElectronicOrderActivity activity;
  
  static
  {
    // Join point metadata for the woven click advice
    Factory localFactory = new Factory("ElectronicOrderActivity.java", ElectronicOrderToggleClickListener.class);
    onClickStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.ElectronicOrderActivity$5", "android.view.View", "v", "", "void"), 154);
  }
  
  public ElectronicOrderToggleClickListener(ElectronicOrderActivity paramElectronicOrderActivity)
  {
    this.activity = paramElectronicOrderActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    JoinPoint localJoinPoint = Factory.makeJP(onClickStaticPart, this, this, paramView);
    try
    {
      // When the adapter is null, the click does nothing but run the advice. The getter is called
      // twice, so it must return the same adapter both times.
      if (ElectronicOrderActivity.getOrderItemAdapter(activity) != null) {
        ElectronicOrderActivity.getOrderItemAdapter(activity).setSelectAll(false);
      }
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
