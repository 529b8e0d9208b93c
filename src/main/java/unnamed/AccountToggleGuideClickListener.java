/*
 * Click handler for the account-toggle guide. Each click calls the fragment's onFragmentVisible
 * inside a try block, and the finally block passes the click's AspectJ join point to
 * OnClickAspectj's advice.
 */
package unnamed;

import android.view.View;

import com.lorvalix.order.fragment.AccountToggleGuideFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AccountToggleGuideClickListener
        implements View.OnClickListener
{
  private static final JoinPoint.StaticPart ajc$tjp_0;
  final AccountToggleGuideFragment fragment;

  static
  {
    Factory factory = new Factory("AccountToggleGuideFragment.java", AccountToggleGuideClickListener.class);
    // Static part built once per class load and reused for every click's join point.
    ajc$tjp_0 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.AccountToggleGuideFragment$1", "android.view.View",
            "view", "", "void"), 43);
  }

  public AccountToggleGuideClickListener(AccountToggleGuideFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view)
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    try
    {
      this.fragment.onFragmentVisible();
    } finally {
      // In finally so the advice runs even when onFragmentVisible throws.
      OnClickAspectj.getInstance();
      OnClickAspectj.onClickAdvice(joinPoint);
    }
  }

  private void fade()
  {
    System.out.println(SingleDex.class);
  }
}
