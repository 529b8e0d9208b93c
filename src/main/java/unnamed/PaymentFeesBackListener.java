/*
 * Back-button listener for a PaymentFeesFragment. It calls closeFragment("payment_fees") on the
 * host activity when that host is a BaseActivity, and wraps the click in an AspectJ join point
 * handed to OnClickAspectj.
 */
package unnamed;

import android.view.View;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.trip.fragment.PaymentFeesFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PaymentFeesBackListener implements View.OnClickListener {
	final PaymentFeesFragment fragment;
	private static final JoinPoint.StaticPart onClickJoinPoint;
	
	public PaymentFeesBackListener(PaymentFeesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View arg0) {
		JoinPoint jp = Factory.makeJP(onClickJoinPoint, this, this, arg0);
		try {
			// The instanceof test also covers a detached fragment: getActivity() then returns
			// null, which fails instanceof, so the click reaches only the advice.
			if(this.fragment.getActivity() instanceof BaseActivity) {
			     ((BaseActivity)this.fragment.getActivity()).closeFragment("payment_fees");
			}
		}
		finally {
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(jp);
		}
	}
	
	private void fade() {
		System.out.println(SingleDex.class);
	}
	
	static {
		Factory factory = new Factory("PaymentFeesFragment.java", PaymentFeesBackListener.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.fragment.PaymentFeesFragment$1", "android.view.View", "arg0", "", "void"), 46);
	}
}
