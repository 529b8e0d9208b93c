/*
 * Handles a click on a message row's delete button. When the adapter's context is a
 * PushMessageActivity, it builds a DeleteMessageRequest, stores it on the activity, sends the
 * message's id and routes the reply to MarkReadCallback. The finally block gives OnClickAspectj
 * the click's join point in every case.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.message.activity.PushMessageActivity;
import com.lorvalix.biz.mine.message.mode.PushMessageCenter;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteMessageListener
  implements View.OnClickListener
{
  private static final JoinPoint.StaticPart onClickJoinPoint;
  final PushMessageCenter center;
  final PushMessageAdapter adapter;

  DeleteMessageListener(PushMessageAdapter paramPushMessageAdapter, PushMessageCenter paramPushMessageCenter)
  {
    this.adapter = paramPushMessageAdapter;
    this.center = paramPushMessageCenter;
  }

  @Override
  public void onClick(View v)
  {
    JoinPoint localJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
    try
    {
      // Only a PushMessageActivity context owns the request field; with any other context the
      // click does nothing but the aspect call.
      if ((this.adapter.context instanceof PushMessageActivity)) {
        PushMessageActivity localPushMessageActivity = (PushMessageActivity)adapter.context;
        PushMessageCenter localPushMessageCenter = this.center;
        // Each click makes a new request, which replaces the one the activity held before.
        localPushMessageActivity.deleteMessageRequest = new DeleteMessageRequest(localPushMessageActivity.context);
        DeleteMessageRequest localDeleteMessageRequest = localPushMessageActivity.deleteMessageRequest;
        String messageId = localPushMessageCenter.messageId;
        // Clearing first leaves messageId as the only parameter this code puts in.
        localDeleteMessageRequest.params.clear();
        localDeleteMessageRequest.params.put("messageId", messageId);
        // MarkReadCallback gets this exact message object, so that success can remove that row
        // from the adapter.
        localPushMessageActivity.deleteMessageRequest.sendRequest(new MarkReadCallback(localPushMessageActivity, localPushMessageCenter));
      }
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
    Factory localJoinPointFactory = new Factory("PushMessageAdapter.java", DeleteMessageListener.class);
    // Built once at class load, describing onClick of PushMessageAdapter$3 with one View argument.
    onClickJoinPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.message.adapter.PushMessageAdapter$3", "android.view.View", "v", "", "void"), 156);
  }
}
