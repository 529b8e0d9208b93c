package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.fragment.ShareTripDetailFragment;
import com.lorvalix.singledex.SingleDex;

/**
 * Retry handler for ShareTripDetailFragment.
 */
public class ShareTripReloadClickListener implements View.OnClickListener {
	final ShareTripDetailFragment fragment;
	private static final JoinPoint.StaticPart onClickJoinPoint;
	
	public ShareTripReloadClickListener(ShareTripDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View arg0) {
		JoinPoint jp = JoinPointFactory.makeJoinPoint(onClickJoinPoint, this, this, arg0);
		try {
			// A retry reuses onFragmentVisible, so it does whatever the fragment does when it
			// becomes visible.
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
		JoinPointFactory factory = new JoinPointFactory("ShareTripDetailFragment.java", ShareTripReloadClickListener.class);
		onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.lorvalix.biz.mine.trip.fragment.ShareTripDetailFragment$3", "android.view.View", "arg0", "", "void"), 143);
	}
}
