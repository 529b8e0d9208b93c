/*
 * Toggles the address filter's up button on a click: when it is hidden it is shown and the down
 * button gets the down arrow, otherwise it is hidden and the down button gets the right arrow. The
 * body runs inside try/finally, so the AspectJ click advice receives the join point built on entry
 * after the body returns or throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.ElectronicOrderAddressFilterActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddressFilterExpandClickListener
  implements View.OnClickListener
{
  private static final JoinPoint.StaticPart onClickStaticPart;
  final ElectronicOrderAddressFilterActivity activity;
  
  static
  {
    // Join point metadata for the woven click advice
    Factory localFactory = new Factory("ElectronicOrderAddressFilterActivity.java", AddressFilterExpandClickListener.class);
    onClickStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.ElectronicOrderAddressFilterActivity$2", "android.view.View", "v", "", "void"), 86);
  }
  
  public AddressFilterExpandClickListener(ElectronicOrderAddressFilterActivity paramElectronicOrderAddressFilterActivity)
  {
    this.activity = paramElectronicOrderAddressFilterActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Builds a fresh join point for this click. It pairs the shared static part with this listener
    // as both this and target, and the clicked view as the only argument; the finally block hands
    // it to the advice.
    JoinPoint localJoinPoint = Factory.makeJP(onClickStaticPart, this, this, paramView);
    try
    {
      // The arrow is picked from the visibility before the toggle below, so a
      // hidden up button gets the down arrow because it is about to be shown. Doing the toggle
      // first would invert the arrow.
      if (ElectronicOrderAddressFilterActivity.getUpButton(activity).getVisibility() == View.GONE) {
        ElectronicOrderAddressFilterActivity.getDownButton(activity).setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.arrow_electronic_down), null);
      } else {
        ElectronicOrderAddressFilterActivity.getDownButton(activity).setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.arrow_electronic_right), null);
      }
      int i;
      // Visibility is read again but nothing has changed it yet, so this picks the opposite state.
      // GONE (8) becomes VISIBLE (0), and VISIBLE or INVISIBLE becomes GONE.
      if (ElectronicOrderAddressFilterActivity.getUpButton(activity).getVisibility() == View.GONE) {
        i = 0;
      } else {
        i = 8;
      }
      ElectronicOrderAddressFilterActivity.getUpButton(activity).setVisibility(i);
      return;
    }
    finally
    {
      // Runs on every exit from the body, including a thrown exception. The value from getInstance
      // is not used, since the advice is called statically.
      OnClickAspectj.getInstance();
      OnClickAspectj.onClickAdvice(localJoinPoint);
    }
  }
  
  private void fade()
  {
    System.out.println(SingleDex.class);
  }
}
