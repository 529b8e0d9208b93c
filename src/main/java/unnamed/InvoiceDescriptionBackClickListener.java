/*
 * Makes a tap on the back view of the invoice description screen act like the system back key by
 * calling onBackPressed, including any override of it in that activity. The call is in
 * try/finally, so the AspectJ click advice still gets the join point made on entry.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.InvoiceDescriptionActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InvoiceDescriptionBackClickListener
  implements View.OnClickListener
{
  private static final JoinPoint.StaticPart onClickStaticPart;
  final InvoiceDescriptionActivity activity;
  
  static
  {
    // Join point metadata for the woven click advice
    Factory localFactory = new Factory("InvoiceDescriptionActivity.java", InvoiceDescriptionBackClickListener.class);
    onClickStaticPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.InvoiceDescriptionActivity$1", "android.view.View", "arg0", "", "void"), 92);
  }
  
  public InvoiceDescriptionBackClickListener(InvoiceDescriptionActivity paramInvoiceDescriptionActivity)
  {
    this.activity = paramInvoiceDescriptionActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // One join point per click, made before the body so the advice sees it whether the body
    // returns or throws.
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
