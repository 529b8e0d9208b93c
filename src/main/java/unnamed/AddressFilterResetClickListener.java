/*
 * Resets the address filter on a click. It hides the up button, puts the right arrow on the down
 * button, toggles the address type, clears the search text and reloads the addresses. The steps
 * run inside try/finally, so the AspectJ click advice gets the join point after them.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.ElectronicOrderAddressFilterActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddressFilterResetClickListener
  implements View.OnClickListener
{
  private static final JoinPoint.StaticPart onClickStaticPart;
  final ElectronicOrderAddressFilterActivity activity;
  
  static
  {
    // Join point metadata for the woven click advice
    Factory localFactory = new Factory("ElectronicOrderAddressFilterActivity.java", AddressFilterResetClickListener.class);
    onClickStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.ElectronicOrderAddressFilterActivity$3", "android.view.View", "v", "", "void"), 97);
  }
  
  public AddressFilterResetClickListener(ElectronicOrderAddressFilterActivity paramElectronicOrderAddressFilterActivity)
  {
    this.activity = paramElectronicOrderAddressFilterActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    JoinPoint localJoinPoint = Factory.makeJP(onClickStaticPart, this, this, paramView);
    try
    {
      // Together with the right arrow, this is the same collapsed state the expand
      // handler produces.
      ElectronicOrderAddressFilterActivity.getUpButton(activity).setVisibility(View.GONE);
      ElectronicOrderAddressFilterActivity.getDownButton(activity).setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.arrow_electronic_right), null);
      ElectronicOrderAddressFilterActivity.toggleAddressType(activity);
      // setText fires any TextWatcher on the field; if AddressFilterTextWatcher is attached,
      // showAddresses runs here, before the reload below.
      ElectronicOrderAddressFilterActivity.getSearchEdit(activity).setText("");
      // The reload comes last so that it runs with the toggled type and the empty search text
      // already in place.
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
