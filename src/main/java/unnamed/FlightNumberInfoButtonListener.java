/*
 * Click listener that, on each click, builds an AspectJ join point for its onClick and passes it
 * to OnClickAspectj.onClickAdvice. It calls nothing on the fragment it holds.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.activity.flight.FlightNumberInfoFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FlightNumberInfoButtonListener implements View.OnClickListener {
	private static final JoinPoint.StaticPart ajc$tjp_0;

	final FlightNumberInfoFragment fragment;

	static {
		// The static part describing onClick's execution signature is built once when the class
		// loads, so a click only has to build the JoinPoint.
		Factory factory = new Factory( "FlightNumberInfoFragment.java", FlightNumberInfoButtonListener.class);
		ajc$tjp_0 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "onClick", "com.ixratia.ucar.activity.flight.FlightNumberInfoFragment$3", "android.view.View", "arg0", "", "void"), 140);
	}

	public FlightNumberInfoButtonListener(FlightNumberInfoFragment aFragment) {
		fragment = aFragment;
	}

	@Override
	public void onClick(View arg0) {
		// The listener is both the this and the target of the join point, and the clicked view is
		// its single argument.
		JoinPoint joinPoint = Factory.makeJP( ajc$tjp_0, this, this, arg0);
		OnClickAspectj.getInstance();
		OnClickAspectj.onClickAdvice(joinPoint);
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
