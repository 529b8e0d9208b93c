/*
 * Handles a tap on one row of the airport list in a SelectAirportFragment. The row's view tag
 * gives a position that picks both the row holder and the airport entry, and the chosen airport is
 * stored on the fragment with that index. A trip opened from dispatch then asks in a dialog before
 * its destination changes. Otherwise the airport and the fragment's city go to the result
 * callback.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.lorvalix.order.fragment.SelectAirportFragment;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AirportItemClickListener implements View.OnClickListener
{

	@Override
	public void onClick(View view)
	{
		// The join point is made before the work so that the finally block can pass it to the
		// click advice even when a step throws.
		JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
		try {
		// The tag must be an Integer that is a valid position in both the holder list and
		// airportList, or the lookups throw.
		Integer integer = (Integer)view.getTag();
		SelectAirportFragment.setSelectedHolder(airportFragment, (SelectAirportFragment.ViewHolder)SelectAirportFragment.getHolders(airportFragment).get(integer.intValue()));
		SelectAirportFragment.setSelectedAirport(airportFragment, SelectAirportFragment.toAirportInfo(airportFragment, (StationInfo)airportList.get(integer.intValue())));
		SelectAirportFragment.getSelectedAirport(airportFragment).index = integer;
		if(SelectAirportFragment.isFromDispatch(airportFragment))
			SelectAirportFragment.showModifyDestinationDialog(airportFragment);
		else
		{
			Bundle bundle = new Bundle();
			bundle.putSerializable("AirportInfo", SelectAirportFragment.getSelectedAirport(airportFragment));
			bundle.putSerializable("city", SelectAirportFragment.getCityInfo(airportFragment));
			if(SelectAirportFragment.getResultCallback(airportFragment) != null)
				SelectAirportFragment.getSelectionCallback(airportFragment).onResult(bundle);
			airportFragment.onFragmentVisible();
		}
		} finally {
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade()
	{
		System.out.println(SingleDex.class);
	}

	static
	{
		Factory joinpointfactory = new Factory("SelectAirportFragment.java", AirportItemClickListener.class);
		onClickStaticPart = joinpointfactory.makeSJP("method-execution", joinpointfactory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.SelectAirportFragment$1", "android.view.View", "v", "", "void"), 185);
	}

	public AirportItemClickListener(SelectAirportFragment selectairportfragment, ArrayList arraylist)
	{
		airportFragment = selectairportfragment;
		airportList = arraylist;
	}

	private static final JoinPoint.StaticPart onClickStaticPart;
	final SelectAirportFragment airportFragment;
	final ArrayList airportList;

}
