/*
 * On a click, calls setEnabled(false) on the push message screen's message adapter when it exists.
 * The finally block then gives OnClickAspectj the join point.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.message.activity.PushMessageActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PushMessageDismissListener
  implements View.OnClickListener
{
  private static final JoinPoint.StaticPart onClickJoinPoint;
  final PushMessageActivity activity;

  public PushMessageDismissListener(PushMessageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramView)
  {
    JoinPoint localJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, paramView);
    try
    {
      // A null adapter skips the call, so the click then does nothing but the aspect call.
      if (PushMessageActivity.getMessageAdapter(this.activity) != null)
        PushMessageActivity.getMessageAdapter(this.activity).setEnabled(false);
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

  static
  {
    Factory localJoinPointFactory = new Factory("PushMessageActivity.java", PushMessageDismissListener.class);
    // Built once at class load, describing onClick of PushMessageActivity$1; each click wraps it
    // with this listener and the view.
    onClickJoinPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.message.activity.PushMessageActivity$1", "android.view.View", "arg0", "", "void"), 59);
  }
}
