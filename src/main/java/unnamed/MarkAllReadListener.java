/*
 * Handles the mark-all-read click on the push message screen. It calls
 * PushMessageActivity.requestMessages, then sets hasRead on every item in the list adapter and
 * redraws, so the rows show as read without waiting for a reply. The finally block gives
 * OnClickAspectj the join point.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.message.activity.PushMessageActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MarkAllReadListener
  implements View.OnClickListener
{
  private static final JoinPoint.StaticPart onClickJoinPoint;
  final PushMessageActivity activity;

  public MarkAllReadListener(PushMessageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    JoinPoint localJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
    try
    {
      PushMessageActivity.requestMessages(this.activity);
      // With a null adapter the local update is skipped, but the request has already gone.
      if (PushMessageActivity.getListAdapter(this.activity) != null)
      {
        // The count is read once. With 3 items, j runs 0, 1 and 2.
        int i = PushMessageActivity.getListAdapter(this.activity).getCount();
        for (int j = 0; j < i; j++)
          PushMessageActivity.getListAdapter(this.activity).getItem(j).hasRead = true;
        // The redraw is needed because getView chooses each row's colours from hasRead.
        PushMessageActivity.getListAdapter(this.activity).notifyDataSetChanged();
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

  static
  {
    Factory localJoinPointFactory = new Factory("PushMessageActivity.java", MarkAllReadListener.class);
    // Built once at class load, describing onClick of PushMessageActivity$2.
    onClickJoinPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.message.activity.PushMessageActivity$2", "android.view.View", "view", "", "void"), 71);
  }
}
