/*
 * Click listener for one row of a TripPayCouponsAdapter. It logs a usage event, then reports the
 * row's position to the adapter's selection listener if one is set. The click is wrapped in an
 * AspectJ join point that is passed to OnClickAspectj.
 */
package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CouponClickListener implements View.OnClickListener {
	private static final JoinPoint.StaticPart onClickJoinPoint;
	final TripPayCouponsAdapter adapter;
	/**
	 * Fixed when getView builds this listener for the row being bound.
	 */
	final int position;

	CouponClickListener(TripPayCouponsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		JoinPoint jp = Factory.makeJP(onClickJoinPoint, this, this, v);
		try {
			ClientMonitor.logEvent(this.adapter.mContext, "DJQ_xz");
			// With no listener set, the click is only logged.
			if(this.adapter.selectListener != null) {
				this.adapter.selectListener.onItemSelected(this.position);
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
		Factory factory = new Factory("TripPayCouponsAdapter.java", CouponClickListener.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.adapter.TripPayCouponsAdapter$1", "android.view.View", "v", "", "void"), 179);
	}
}
