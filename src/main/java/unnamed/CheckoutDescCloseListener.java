package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.fragment.CheckoutDescFragment;
import com.lorvalix.singledex.SingleDex;

/**
 * Close button handler for CheckoutDescFragment.
 */
public class CheckoutDescCloseListener implements View.OnClickListener {
	final CheckoutDescFragment fragment;
	private static final JoinPoint.StaticPart onClickJoinPoint;
	
	public CheckoutDescCloseListener(CheckoutDescFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		JoinPoint jp = JoinPointFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
		try {
		     // Dismisses even after the host saved its state, where a plain dismiss would throw.
		     // The dismissal is then not restored.
		     this.fragment.dismissAllowingStateLoss();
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
		JoinPointFactory factory = new JoinPointFactory("CheckoutDescFragment.java", CheckoutDescCloseListener.class);
		onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.lorvalix.biz.mine.trip.fragment.CheckoutDescFragment$1", "android.view.View", "v", "", "void"), 39);
	}
}
