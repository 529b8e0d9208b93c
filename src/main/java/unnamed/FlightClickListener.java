/*
 * Click listener of the airport order form, backed by an AirportCityPresenter. The flight number,
 * arrive, sent and delete controls call presenter methods, and the boarding-time control opens the
 * FlightDelayTime fragment. Every click then goes on to OrderClickListener for the shared
 * controls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.ixratia.ucar.fragment.FlightDelayTime;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FlightClickListener extends OrderClickListener<BasePresenter>
{

	@Override
	public boolean onChildClick(ExpandableListView expandablelistview, View view, int i, int j, long l)
	{
		return super.onChildClick(expandablelistview, view, i, j, l);
	}

	@Override
	public void onClick(View view)
	{
		JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
		try {
			int i = view.getId();
			if(i == R.id.flight_number_layout)
				flightPresenter.showAirportPicker();
			else
			if(i == R.id.boarding_time_picker_layout)
			{
				// Passes the presenter's delayIndex as "index", with a FlightSetupListener for the
				// answer. The presenter's mContext must be a BaseActivity for this cast to work.
				AirportCityPresenter airportcitypresenter = flightPresenter;
				Bundle bundle = new Bundle();
				bundle.putInt("index", airportcitypresenter.delayIndex);
				((BaseActivity)airportcitypresenter.mContext).showFragment(-1, FlightDelayTime.class, bundle, new FlightSetupListener(airportcitypresenter), 4);
			} else
			if(i != R.id.company_option_layout)
			{
				// company_option_layout skips these checks here; the superclass call below maps it
				// to onInsuranceChanged.
				if(i == R.id.flight_arrive_title)
					flightPresenter.refreshDelayList();
				else
				if(i == R.id.flight_sent_title)
					flightPresenter.initOrderView();
				else
				if(i == R.id.flight_delete)
					flightPresenter.showTimePicker();
			}
			// Reached for every id, so the shared handler also sees flight_number_layout and the
			// other ids after they were handled here.
			super.onClick(view);
		} finally {
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> ad, View view, int i, long l)
	{
		super.onItemClick(ad, view, i, l);
	}

	private void fade()
	{
		System.out.println(SingleDex.class);
	}

	static
	{
		Factory joinpointfactory = new Factory("FlightClickListener.java", FlightClickListener.class);
		onClickStaticPart = joinpointfactory.makeSJP("method-execution", joinpointfactory.makeMethodSig("1", "onClick", "com.lorvalix.order.listen.FlightClickListener", "android.view.View", "v", "", "void"), 31);
	}

	@Override
	public final BasePresenter createPresenter()
	{
		// Returns the flight presenter given at construction.
		return flightPresenter;
	}

	public FlightClickListener(AirportCityPresenter airportcitypresenter, CarOrderView carorderview)
	{
		super(airportcitypresenter, carorderview);
		flightPresenter = airportcitypresenter;
		view = carorderview;
		// The view passed in must be an Activity, or this cast throws.
		mContext = (Activity)view;
	}

	private static final JoinPoint.StaticPart onClickStaticPart;
	private AirportCityPresenter flightPresenter;
	private CarOrderView view;
	private Context mContext;

}
