package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.edog.ELibrary;
import com.lorvalix.base.biz.orderdata.CreateOrderData;

public final class BookOrderPresenter<V extends CarOrderView> extends OrderBasePresenter<V>
{

	public BookOrderPresenter(Context context)
	{
		super(context);
		// Assigned after super(context) returns, so any value set while the base constructor ran
		// is overwritten with false.
		booked = false;
	}

	@Override
	public final void restoreState(Bundle bundle)
	{
	}

	@Override
	public final void refreshUserInfo()
	{
	}

	@Override
	protected final void initComponents()
	{
	}

	@Override
	protected final OrderBasePresenter.PrePriceParams createPriceParams()
	{
		return null;
	}

	@Override
	public final void onPriceChanged()
	{
	}

	@Override
	protected final CreateOrderData buildOrderData(CreateOrderData createorderdata)
	{
		return null;
	}

	@Override
	public final void onPayStart()
	{
	}

	@Override
	public final void onPayResult()
	{
	}

	@Override
	public final void onCouponChanged()
	{
	}

	@Override
	public final void onInsuranceChanged()
	{
	}

	@Override
	public final void onCityChanged()
	{
	}

	/**
	 * These three are called by BookClickListener for book_title1, book_title2 and book_title3.
	 */
	public final void onBookTitleOne()
	{
	}

	public final void onBookTitleTwo()
	{
	}

	public final void onBookTitleThree()
	{
	}

	private void fade()
	{
	}

	static
	{
		ELibrary.getLibrary().i1("MTEzNQ==");
	}

	private boolean booked;

}
