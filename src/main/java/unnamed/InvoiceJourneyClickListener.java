/*
 * Loads invoices on the journey screen on a click by calling loadInvoices with false.
 * InvoiceJourneyRefreshListener calls the same helper with true after resetting the selection, but
 * this click leaves the selection as it is. The call is in try/finally, so the AspectJ click
 * advice gets the join point made on entry.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.InvoiceJourneyActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InvoiceJourneyClickListener
  implements View.OnClickListener
{
  private static final JoinPoint.StaticPart onClickStaticPart;
  final InvoiceJourneyActivity activity;
  
  static
  {
    // Join point metadata for the woven click advice
    Factory localFactory = new Factory("InvoiceJourneyActivity.java", InvoiceJourneyClickListener.class);
    onClickStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.InvoiceJourneyActivity$1", "android.view.View", "arg0", "", "void"), 246);
  }
  
  public InvoiceJourneyClickListener(InvoiceJourneyActivity paramInvoiceJourneyActivity)
  {
    this.activity = paramInvoiceJourneyActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    JoinPoint localJoinPoint = Factory.makeJP(onClickStaticPart, this, this, paramView);
    try
    {
      InvoiceJourneyActivity.loadInvoices(activity, false);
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
