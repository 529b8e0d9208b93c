/*
 * Click listener that runs a ShareTripDetailFragment's onFragmentVisible again, wrapped in an
 * AspectJ join point that is handed to OnClickAspectj's advice after the call.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.fragment.ShareTripDetailFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShareTripReloadClickListener implements View.OnClickListener {
	final ShareTripDetailFragment fragment;
	/**
	 * Built once per class in the static initializer; each click only creates the per-call
	 * JoinPoint from it, this listener and the clicked view.
	 */
	private static final JoinPoint.StaticPart onClickJoinPoint;
	
	public ShareTripReloadClickListener(ShareTripDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View arg0) {
		JoinPoint jp = Factory.makeJP(onClickJoinPoint, this, this, arg0);
		try {
			this.fragment.onFragmentVisible();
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
		Factory factory = new Factory("ShareTripDetailFragment.java", ShareTripReloadClickListener.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.fragment.ShareTripDetailFragment$3", "android.view.View", "arg0", "", "void"), 143);
	}
}
