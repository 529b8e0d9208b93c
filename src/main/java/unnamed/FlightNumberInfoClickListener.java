/*
 * Click listener that calls the fragment's onFragmentVisible and then hands an AspectJ join point
 * for the click to OnClickAspectj.onClickAdvice.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.activity.flight.FlightNumberInfoFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FlightNumberInfoClickListener implements View.OnClickListener {
	private static final JoinPoint.StaticPart ajc$tjp_0;

	final FlightNumberInfoFragment fragment;

	static {
		// Built once at class load; each click only wraps it in a new JoinPoint with this listener
		// and the clicked view.
		Factory factory = new Factory( "FlightNumberInfoFragment.java", FlightNumberInfoClickListener.class);
		ajc$tjp_0 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "onClick", "com.ixratia.ucar.activity.flight.FlightNumberInfoFragment$1", "android.view.View", "v", "", "void"), 75);
	}

	public FlightNumberInfoClickListener(FlightNumberInfoFragment aFragment) {
		fragment = aFragment;
	}

	@Override
	public void onClick(View view) {
		JoinPoint joinPoint = Factory.makeJP( ajc$tjp_0, this, this, view);
		// The advice sits in finally, so it runs even when onFragmentVisible throws, after which
		// the exception still propagates.
		try {
			fragment.onFragmentVisible();
		} finally {
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
