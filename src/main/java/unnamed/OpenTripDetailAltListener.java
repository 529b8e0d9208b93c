/*
 * Click listener on a trip row's bottom part. It logs a detail event, then hands the row's trip to
 * the host: bindTripItem on a TripListActivity, onTripSelected on a PartyTripListActivity. Any
 * other context only gets the log. Its body matches OpenTripDetailListener, which TripListAdapter
 * sets on the row's top part; the two differ only in their join point static part.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.activity.PartyTripListActivity;
import com.lorvalix.biz.mine.trip.activity.TripListActivity;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OpenTripDetailAltListener implements View.OnClickListener {
	private static final JoinPoint.StaticPart onClickJoinPoint;
	final TripListAdapter adapter;
	final TripItemInfo tripInfo;
	
	OpenTripDetailAltListener(TripListAdapter adapter, TripItemInfo tripInfo) {
		this.adapter = adapter;
		this.tripInfo = tripInfo;
	}

	@Override
	public void onClick(View v) {
		JoinPoint jp = Factory.makeJP(onClickJoinPoint, this, this, v);
		try {
			ClientMonitor.logEvent(this.adapter.context, "XC_gr_xq");
			if(this.adapter.context instanceof TripListActivity) {
				((TripListActivity)this.adapter.context).bindTripItem(this.tripInfo);
			}
			else if(this.adapter.context instanceof PartyTripListActivity) {
				((PartyTripListActivity)this.adapter.context).onTripSelected(this.tripInfo);
			}
		}
		finally {
			// The click advice runs in finally, after the host call, whether or not that call
			// throws.
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(jp);
		}
	}
	
	private void fade() {
		System.out.println(SingleDex.class);
	}
	
	static {
		Factory factory = new Factory("TripListAdapter.java", OpenTripDetailAltListener.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.adapter.TripListAdapter$3", "android.view.View", "v", "", "void"), 245);
	}
}
