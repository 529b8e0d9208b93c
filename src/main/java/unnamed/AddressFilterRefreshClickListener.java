/*
 * Asks the address filter activity to reload its addresses on a click, through the activity's
 * static reloadAddresses helper. The call sits in try/finally, so the AspectJ click advice always
 * gets the join point made at the start of onClick, whether or not the reload throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.ElectronicOrderAddressFilterActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddressFilterRefreshClickListener
  implements View.OnClickListener
{
  private static final JoinPoint.StaticPart onClickStaticPart;
  /**
   * Set once in the constructor and passed to the static helper as is, with no null check.
   */
  final ElectronicOrderAddressFilterActivity activity;
  
  static
  {
    // Join point metadata for the woven click advice
    Factory localFactory = new Factory("ElectronicOrderAddressFilterActivity.java", AddressFilterRefreshClickListener.class);
    onClickStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.ElectronicOrderAddressFilterActivity$4", "android.view.View", "v", "", "void"), 107);
  }
  
  public AddressFilterRefreshClickListener(ElectronicOrderAddressFilterActivity paramElectronicOrderAddressFilterActivity)
  {
    this.activity = paramElectronicOrderAddressFilterActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    JoinPoint localJoinPoint = Factory.makeJP(onClickStaticPart, this, this, paramView);
    try
    {
      ElectronicOrderAddressFilterActivity.reloadAddresses(activity);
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
