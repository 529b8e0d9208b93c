/*
 * Opens the trip detail screen when a message's order link is clicked. It starts
 * TripDetailActivity by class name, with isTransferPage true and the message's orderId. Unlike the
 * row click, it does not mark the message read. The finally block gives OnClickAspectj the join
 * point.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.biz.mine.message.mode.PushMessageCenter;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderDetailClickListener
  implements View.OnClickListener
{
  private static final JoinPoint.StaticPart onClickJoinPoint;
  final PushMessageCenter center;
  final PushMessageAdapter adapter;

  OrderDetailClickListener(PushMessageAdapter paramPushMessageAdapter, PushMessageCenter paramPushMessageCenter)
  {
    this.adapter = paramPushMessageAdapter;
    this.center = paramPushMessageCenter;
  }

  @Override
  public void onClick(View paramView)
  {
    JoinPoint localJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, paramView);
    try
    {
      // On a rooted device the click does nothing beyond the aspect call.
      if (!AppUtils.isDeviceRooted())
      {
        Intent localIntent = new Intent();
        // The activity is named by a string, so renaming that class breaks this link without a
        // compile error.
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
    Factory localJoinPointFactory = new Factory("PushMessageAdapter.java", OrderDetailClickListener.class);
    // Built once at class load, describing onClick of PushMessageAdapter$2.
    onClickJoinPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.message.adapter.PushMessageAdapter$2", "android.view.View", "arg0", "", "void"), 129);
  }
}
