package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.biz.orderdata.CreateOrderData;
import com.lorvalix.base.mode.PassengerEntry;

public final class BookOrderPresenter<V extends CarOrderView> extends OrderBasePresenter<V>
{

	public BookOrderPresenter(Context context)
	{
		super(context);
		// Assigned after super(context) returns, so any value set while the base constructor ran
		// is overwritten with false.
		booked = false;
	}

	/**
	 * A booking is for a later time: with no service given it is 预约用车 (13).
	 */
	@Override
	public final void restoreState(Bundle bundle)
	{
		onRestoreState(bundle);
		if (TextUtils.isEmpty(orderInfos.server.type))
		{
			orderInfos.server.type = SERVICE_BOOK;
		}
	}

	@Override
	public final void refreshUserInfo()
	{
		super.refreshUserInfo();
	}

	@Override
	protected final void initComponents()
	{
		vehicleList = new CarTypeAdapter(mContext);
		userPicker = new AccountExpandableAdapter(mContext);
	}

	/**
	 * The trip to price; a booking without a time has no price yet.
	 */
	@Override
	protected final OrderBasePresenter.PrePriceParams createPriceParams()
	{
		if (orderInfos.useCarTime == null)
		{
			return null;
		}
		return tripPriceParams();
	}

	/**
	 * order_passenger_layout: the passenger form.
	 */
	@Override
	public final void onPriceChanged()
	{
		showPassengerPicker(new ValueCallback()
		{
			@Override
			public void onResult(Object data)
			{
				setPassenger((PassengerEntry) ((Intent) data).getSerializableExtra("select_passenger"), true);
			}
		});
	}

	@Override
	protected final CreateOrderData buildOrderData(CreateOrderData createorderdata)
	{
		createorderdata.serviceType = orderInfos.server.type;
		return createorderdata;
	}

	/**
	 * coupon_option_layout: the coupons.
	 */
	@Override
	public final void onPayStart()
	{
		showCoupons();
	}

	/**
	 * change_boarding_location: the pick-up address.
	 */
	@Override
	public final void onPayResult()
	{
		showAddressPicker(true);
	}

	/**
	 * dropoff_location_layout: the drop-off address.
	 */
	@Override
	public final void onCouponChanged()
	{
		showAddressPicker(false);
	}

	/**
	 * company_option_layout: the enterprise options.
	 */
	@Override
	public final void onInsuranceChanged()
	{
		showCompanyOptions();
	}

	/**
	 * price_detail: the fee details.
	 */
	@Override
	public final void onCityChanged()
	{
		showFeeDetail();
	}

	/**
	 * These three are called by BookClickListener for book_title1, book_title2 and book_title3:
	 * 预约用车 (13), 半日租 (11) and 日租 (12). The form shows anew for the service and its car
	 * types are loaded.
	 */
	public final void onBookTitleOne()
	{
		changeService(SERVICE_BOOK);
	}

	public final void onBookTitleTwo()
	{
		changeService(SERVICE_HALF_DAY);
	}

	public final void onBookTitleThree()
	{
		changeService(SERVICE_DAY);
	}

	private void changeService(String type)
	{
		if (type.equals(orderInfos.server.type))
		{
			return;
		}
		orderInfos.server.type = type;
		booked = false;
		resetOrderState();
		if (isViewAttached())
		{
			getView().clearForm();
		}
		loadSelectVehicle();
	}

	/** 预约用车, 半日租, 日租. */
	public static final String SERVICE_BOOK = "13";
	public static final String SERVICE_HALF_DAY = "11";
	public static final String SERVICE_DAY = "12";

	private void fade()
	{
	}

	static
	{
		ELibrary.getLibrary().i1("MTEzNQ==");
	}

	private boolean booked;

}
