/*
 * Sends a click to its activity's back-press handling, with an AspectJ click advice run after each
 * click. The static block builds, once, a static join-point part that describes the onClick
 * execution. Each click makes a join point from that part, this listener and the clicked view. It
 * then calls onBackPressed in a try and passes the join point to OnClickAspectj.onClickAdvice in
 * finally.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.company.activity.EnterpriseCreditCardDepictActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BackPressClickListener implements View.OnClickListener
{

    private static final JoinPoint.StaticPart onClickJoinPoint;
    final EnterpriseCreditCardDepictActivity activity;

    public BackPressClickListener(EnterpriseCreditCardDepictActivity paramEnterpriseCreditCardDepictActivity)
    {
        activity = paramEnterpriseCreditCardDepictActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        JoinPoint localJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, paramView);
        try
        {
            activity.onBackPressed();
            return;
        }
        finally
        {
            // Running in finally, the advice follows every click, even when onBackPressed throws.
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(localJoinPoint);
        }
    }

    private void fade(){
        System.out.println(SingleDex.class);
    }

    static
    {
        Factory localFactory = new Factory("EnterpriseCreditCardDepictActivity.java", BackPressClickListener.class);
        onClickJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.company.activity.EnterpriseCreditCardDepictActivity$1", "android.view.View", "arg0", "", "void"), 25);
    }
}
