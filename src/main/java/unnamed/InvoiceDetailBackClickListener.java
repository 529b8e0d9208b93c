/*
 * Makes a tap on the back view of the invoice detail screen act like the system back key by
 * calling onBackPressed on the held activity. The body runs in try/finally, so the AspectJ click
 * advice always receives the join point built when onClick starts.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.InvoiceDetailActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InvoiceDetailBackClickListener
  implements View.OnClickListener
{
  /**
   * Set up once when the class loads and reused by every click; it holds this handler's signature
   * for the advice.
   */
  private static final JoinPoint.StaticPart onClickStaticPart;
  final InvoiceDetailActivity activity;
  
  static
  {
    // Join point metadata for the woven click advice
    Factory localFactory = new Factory("InvoiceDetailActivity.java", InvoiceDetailBackClickListener.class);
    onClickStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.InvoiceDetailActivity$1", "android.view.View", "view", "", "void"), 39);
  }
  
  public InvoiceDetailBackClickListener(InvoiceDetailActivity paramInvoiceDetailActivity)
  {
    this.activity = paramInvoiceDetailActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    JoinPoint localJoinPoint = Factory.makeJP(onClickStaticPart, this, this, paramView);
    try
    {
      activity.onBackPressed();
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
