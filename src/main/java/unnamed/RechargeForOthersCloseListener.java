/*
 * Click listener that closes the recharge-for-others detail screen by finishing it. The AspectJ
 * click advice gets the join point in a finally block, so it runs even when finish throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.MyUserRechargeForOthersDetail;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RechargeForOthersCloseListener implements
		View.OnClickListener {
	private static final JoinPoint.StaticPart ajc$tjp_0;
	
	final MyUserRechargeForOthersDetail others;

	static {
		Factory factory = new Factory("MyUserRechargeForOthersDetail.java", RechargeForOthersCloseListener.class);
		// This is prepared once when the class loads and reused for every click; only the join
		// point made in onClick is new each time.
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.MyUserRechargeForOthersDetail$1",
				"android.view.View", "v", "", "void"), 61);
	}

	public RechargeForOthersCloseListener(
			MyUserRechargeForOthersDetail others) {
		this.others = others;
	}
	@Override
	public void onClick(View arg0) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
		try {
			others.finish();
		} finally {
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
