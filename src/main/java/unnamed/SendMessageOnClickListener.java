/*
 * Click handler on the send-message page that opens UserPreferenceActivity for a result under
 * request code 1008, unless AppUtils reports a rooted device. Each click builds an AspectJ join
 * point from a static part made once in the static block, and the finally block passes it to
 * OnClickAspectj's advice whether or not the activity started.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixratia.ucar.activity.rollorder.sendmessage.SendMessageToDriverActivity;
import com.lorvalix.biz.mine.more.activity.UserPreferenceActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SendMessageOnClickListener implements View.OnClickListener {

	/**
	 * Describes this onClick execution; built once when the class loads and reused for every
	 * click.
	 */
	private static final JoinPoint.StaticPart onClickJoinPointStaticPart;

	/**
	 * 发消息给司机界面
	 */
	final SendMessageToDriverActivity activity;

	static {
		Factory factory = new Factory("SendMessageToDriverActivity.java", SendMessageOnClickListener.class);
		onClickJoinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.rollorder.sendmessage.SendMessageToDriverActivity$7", "android.view.View", "v", "", "void"), 497);
	}

	/**
	 * 发消息给司机界面
	 */
	public SendMessageOnClickListener(final SendMessageToDriverActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		JoinPoint joinPoint1 = Factory.makeJP(onClickJoinPointStaticPart, this, this, v);

		try {
			if (!AppUtils.isDeviceRooted()) {
				Intent intent = new Intent(this.activity.context, UserPreferenceActivity.class);
				// The result comes back to the activity's onActivityResult under request code
				// 1008.
				this.activity.startActivityForResult(intent, 1008);
			}
		} finally {
			// woven click advice runs after the handler
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint1);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
