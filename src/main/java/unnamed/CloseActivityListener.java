/*
 * Closes the push message screen on a click, setting RESULT_OK first. The finally block passes the
 * click's join point to OnClickAspectj after finish() returns or throws.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.lorvalix.biz.mine.message.activity.PushMessageActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CloseActivityListener
  implements View.OnClickListener
{
  private static final JoinPoint.StaticPart onClickJoinPoint;
  final PushMessageActivity activity;

  public CloseActivityListener(PushMessageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View arg0)
  {
    // The join point pairs the static part built at class load with this listener, as caller and
    // target, and the clicked view as its argument.
    JoinPoint localJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
    try
    {
      // It must be set before finish() to reach the caller.
      this.activity.setResult(Activity.RESULT_OK);
      this.activity.finish();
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
    Factory localJoinPointFactory = new Factory("PushMessageActivity.java", CloseActivityListener.class);
    // Built once when the class loads, describing onClick of PushMessageActivity$3 with one View
    // argument; each click reuses it through makeJP.
    onClickJoinPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.message.activity.PushMessageActivity$3", "android.view.View", "arg0", "", "void"), 89);
  }
}
