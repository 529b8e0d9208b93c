/*
 * Handles a click on a message row that links to a trip. It tells the server the message was read,
 * marks it read in the adapter and repaints the row at once, then opens TripDetailActivity with
 * the message's orderId. The request goes through the adapter's shared markAllReadRequest field
 * with no listener. The finally block gives OnClickAspectj the join point.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.biz.mine.message.mode.PushMessageCenter;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PushMessageItemClickListener
  implements View.OnClickListener
{
  private static final JoinPoint.StaticPart onClickJoinPoint;
  /**
   * The position the row had when it was bound; getItem(position) reads the item back at click
   * time.
   */
  final int position;
  final PushMessageCenter center;
  final PushMessageAdapter adapter;

  PushMessageItemClickListener(PushMessageAdapter paramPushMessageAdapter, PushMessageCenter paramPushMessageCenter, int paramInt)
  {
    this.adapter = paramPushMessageAdapter;
    this.center = paramPushMessageCenter;
    this.position = paramInt;
  }

  @Override
  public void onClick(View paramView)
  {
    JoinPoint localJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, paramView);
    try
    {
      if (!AppUtils.isDeviceRooted())
      {
        // A null or empty messageId skips the server call, but the row is still marked read and
        // the trip still opens.
        if ((this.center.messageId != null) && (!this.center.messageId.equals("")))
        {
          adapter.markAllReadRequest = new MarkAllReadRequest(adapter.context);
          this.adapter.markAllReadRequest.params.put("messageId", this.center.messageId);
          // With a null listener the reply is not handled, so the local read state is set whatever
          // the server answers.
          this.adapter.markAllReadRequest.sendRequest(null);
        }
        // The clicked view is the row itself, whose tag getView set to its ViewHolder.
        PushMessageAdapter.ViewHolder localViewHolder = (PushMessageAdapter.ViewHolder)paramView.getTag();
        // Setting hasRead keeps the row read when getView redraws it later; the next three lines
        // repaint only what is on screen now.
        this.adapter.getItem(this.position).hasRead = true;
        localViewHolder.contentText.setTextColor(this.adapter.tintColor);
        localViewHolder.timeText.setTextColor(this.adapter.tintColor);
        localViewHolder.circleIcon.setBackgroundResource(R.drawable.push_message_circle_grey);
        Intent localIntent = new Intent();
        localIntent.setClassName(this.adapter.context, "com.lorvalix.biz.mine.trip.activity.TripDetailActivity");
        localIntent.putExtra("isTransferPage", true);
        localIntent.putExtra("orderId", this.center.orderId);
        this.adapter.context.startActivity(localIntent);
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
    Factory localJoinPointFactory = new Factory("PushMessageAdapter.java", PushMessageItemClickListener.class);
    // Built once at class load, describing onClick of PushMessageAdapter$1.
    onClickJoinPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.message.adapter.PushMessageAdapter$1", "android.view.View", "view", "", "void"), 107);
  }
}
