/*
 * Click listener of the express order form. A few ids are handled here and then either return at
 * once or fall through to OrderClickListener for the shared controls. Ids not listed go straight
 * to the superclass.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ExpressClickListener extends OrderClickListener<BasePresenter>
{

	@Override
	public void onClick(View view)
	{
		JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
		try {
			switch(view.getId())
			{
			case R.id.request_local:
				// Posts a RequestLocalEvent to the default EventBus, then still lets the
				// superclass see the click.
				EventBus.getDefault().post(new RequestLocalEvent());
				break;

			case R.id.express_title_layout:
				presenter.reloadOrder();
				// A return inside the try block still runs the finally block, so the click advice
				// runs for these ids too.
				return;

			case R.id.express_for_other:
				presenter.onPriceChanged();
				return;

			case R.id.express_passenger_right_iv:
			{
				CreateOrderPresenter2 createorderpresenter2 = presenter;
				PassengerEntry passengerentry = new PassengerEntry();
				// The passenger takes the signed-in account's name, phone and country code; with
				// no account, an empty PassengerEntry is passed.
				Account account = PilotApp.getAccount();
				if(account != null)
				{
					passengerentry.name = account.name;
					passengerentry.phone = account.tel;
					passengerentry.countryCode = account.countryCode;
				}
				createorderpresenter2.setPassenger(passengerentry, false);
				return;
			}

			default:
				break;
			}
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
		Factory joinpointfactory = new Factory("ExpressClickListener.java", ExpressClickListener.class);
		onClickStaticPart = joinpointfactory.makeSJP("method-execution", joinpointfactory.makeMethodSig("1", "onClick", "com.lorvalix.order.listen.ExpressClickListener", "android.view.View", "v", "", "void"), 30);
	}

	@Override
	public final BasePresenter createPresenter()
	{
		return presenter;
	}

	public ExpressClickListener(CreateOrderPresenter2 createorderpresenter2, CarOrderView carorderview)
	{
		super(createorderpresenter2, carorderview);
		presenter = createorderpresenter2;
		view = carorderview;
		// The context comes from the presenter, so unlike BookClickListener the view need not be
		// an Activity.
		mContext = createorderpresenter2.mContext;
	}

	private static final JoinPoint.StaticPart onClickStaticPart;
	private CreateOrderPresenter2 presenter;
	private CarOrderView view;
	private Context mContext;

}
