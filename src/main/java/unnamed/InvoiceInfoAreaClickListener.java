/*
 * On a click, hides the keyboard on the invoice info screen. If the address bundle exists with a
 * non-zero numProvince, it then shows an AddressAreaSelectFragment with that bundle. The picked
 * area comes back through InvoiceInfoAreaSelectListener, which gets this listener so it can reach
 * the activity. The work sits in try/finally before the AspectJ click advice runs.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.InvoiceInfoActivity;
import com.lorvalix.biz.mine.invoice.fragment.AddressAreaSelectFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InvoiceInfoAreaClickListener
  implements View.OnClickListener
{
  private static final JoinPoint.StaticPart onClickStaticPart;
  final InvoiceInfoActivity activity;
  
  static
  {
    // Join point metadata for the woven click advice
    Factory localFactory = new Factory("InvoiceInfoActivity.java", InvoiceInfoAreaClickListener.class);
    onClickStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.InvoiceInfoActivity$1", "android.view.View", "arg0", "", "void"), 191);
  }
  
  public InvoiceInfoAreaClickListener(InvoiceInfoActivity paramInvoiceInfoActivity)
  {
    this.activity = paramInvoiceInfoActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    JoinPoint localJoinPoint = Factory.makeJP(onClickStaticPart, this, this, paramView);
    try
    {
      InvoiceInfoActivity.hideKeyboard(activity);
      // getInt returns 0 when numProvince is absent, so a bundle without it shows nothing; the
      // keyboard is hidden either way.
      if ((activity.addressBundle != null) && (activity.addressBundle.getInt("numProvince") != 0)) {
        activity.showFragment(0, AddressAreaSelectFragment.class, activity.addressBundle, new InvoiceInfoAreaSelectListener(this));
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
