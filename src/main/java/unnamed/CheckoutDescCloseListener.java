/*
 * Click listener that dismisses a CheckoutDescFragment with dismissAllowingStateLoss, so the
 * dismissal does not throw after the host has saved its state. Each click is wrapped in an AspectJ
 * join point that is handed to OnClickAspectj's click advice.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.fragment.CheckoutDescFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CheckoutDescCloseListener implements View.OnClickListener {
	final CheckoutDescFragment fragment;
	private static final JoinPoint.StaticPart onClickJoinPoint;
	
	public CheckoutDescCloseListener(CheckoutDescFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		JoinPoint jp = Factory.makeJP(onClickJoinPoint, this, this, v);
		try {
		     this.fragment.dismissAllowingStateLoss();
		}
		finally {
			// The advice sits in finally, so it is reached even when the dismissal throws.
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(jp);
		}
	}
	
	private void fade() {
		System.out.println(SingleDex.class);
	}
	
	static {
		Factory factory = new Factory("CheckoutDescFragment.java", CheckoutDescCloseListener.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.fragment.CheckoutDescFragment$1", "android.view.View", "v", "", "void"), 39);
	}
}
