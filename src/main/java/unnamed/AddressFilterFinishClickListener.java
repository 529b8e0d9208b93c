/*
 * Closes the address filter screen on a click by finishing the activity passed to the constructor.
 * The finish call sits in try/finally, so the AspectJ click advice gets the join point built on
 * entry after finish() returns or throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.ElectronicOrderAddressFilterActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddressFilterFinishClickListener
  implements View.OnClickListener
{
  /**
   * Built once when the class loads and shared by every click; each click wraps it in a new join
   * point.
   */
  private static final JoinPoint.StaticPart onClickStaticPart;
  final ElectronicOrderAddressFilterActivity activity;
  
  static
  {
    // Join point metadata for the woven click advice
    Factory localFactory = new Factory("ElectronicOrderAddressFilterActivity.java", AddressFilterFinishClickListener.class);
    onClickStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.ElectronicOrderAddressFilterActivity$1", "android.view.View", "v", "", "void"), 80);
  }
  
  public AddressFilterFinishClickListener(ElectronicOrderAddressFilterActivity paramElectronicOrderAddressFilterActivity)
  {
    this.activity = paramElectronicOrderAddressFilterActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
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
