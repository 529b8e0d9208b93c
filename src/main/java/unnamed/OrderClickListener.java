/*
 * Shared base of the order-form listeners. It routes taps, list item taps and expandable-list
 * child taps to an OrderBasePresenter. Subclasses handle their own ids and then call onClick here,
 * where each shared control id maps to one presenter method. The four price controls all go to the
 * same handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class OrderClickListener<T extends BasePresenter> extends PresenterFactory<T>
    implements View.OnClickListener, AdapterView.OnItemClickListener, ExpandableListView.OnChildClickListener
{

	public OrderClickListener(OrderBasePresenter orderbasepresenter, CarOrderView carorderview)
	{
		presenter = orderbasepresenter;
		view = carorderview;
		// A panel view is a fragment, so the context is the presenter's activity.
		mContext = orderbasepresenter.mContext;
	}

	@Override
	public boolean onChildClick(ExpandableListView expandablelistview, View view, int i, int j, long l)
	{
		// Closes the tapped group when the view is attached, before the choice is applied.
		if(presenter.isViewAttached())
			((CarOrderView)presenter.getView()).getExpandableList().collapseGroup(i);
		if(presenter.userPicker != null)
		{
			AccountExpandableAdapter accountexpandableadapter = presenter.userPicker;
			// The child's nickName becomes the value of the first group. For example, tapping
			// child 2 of group 0 shows that child's nickname in the group header and sets page
			// index 2.
			String s = (String)accountexpandableadapter.childData.get(i).get(j).get("nickName");
			accountexpandableadapter.groupData.get(0).put("value", s);
			accountexpandableadapter.notifyDataSetChanged();
		}
		presenter.setPageIndex(j);
		// Returning false leaves the click unconsumed, so the list's own handling still runs.
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
	{
		// The tapped position becomes the presenter's step.
		presenter.setStep(i);
	}

	@Override
	public void onClick(View view)
	{
		JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
		try {
			// When isDeviceRooted returns true, no id is handled, yet the finally block still runs
			// the advice.
			if(!AppUtils.isDeviceRooted())
			{
				int id = view.getId();
				if(id == R.id.order_passenger_layout)
					presenter.onPriceChanged();
				else if(id == R.id.change_boarding_time_layout)
					presenter.showBoardingTimePicker();
				else if(id == R.id.order_car_button)
					presenter.submitOrder();
				else if(id == R.id.back)
					((Activity)presenter.getView()).finish();
				else if(id == R.id.coupon_option_layout)
					presenter.onPayStart();
				else if(id != R.id.price_detail && id != R.id.price_left_layout && id != R.id.new_price_detail
						&& id != R.id.price_right_layout)
				{
					// Reached only for ids other than the four price ones; those four go to
					// onCityChanged in the else branch.
					if(id == R.id.change_boarding_location)
						presenter.onPayResult();
					else if(id == R.id.dropoff_location_layout)
						presenter.onCouponChanged();
					else if(id == R.id.company_option_layout)
						presenter.onInsuranceChanged();
					else if(id == R.id.order_loading_text || id == R.id.order_loading_image)
					{
						// With the insurance box checked, the toggle listener is set to null;
						// otherwise nothing changes.
						OrderBasePresenter orderbasepresenter = presenter;
						if(orderbasepresenter.isViewAttached() && ((CarOrderView)orderbasepresenter.getView()).isInsuranceChecked())
							orderbasepresenter.setToggleListener(null);
					}
				} else
					presenter.onCityChanged();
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
		Factory joinpointfactory = new Factory("OrderClickListener.java", OrderClickListener.class);
		onClickStaticPart = joinpointfactory.makeSJP("method-execution", joinpointfactory.makeMethodSig("1", "onClick", "com.lorvalix.order.listen.OrderClickListener", "android.view.View", "v", "", "void"), 42);
	}

	private static final JoinPoint.StaticPart onClickStaticPart;

	private OrderBasePresenter presenter;
	private CarOrderView view;
	private Context mContext;
}
