/*
 * Listener for the request that loads settlement centres for a CompanyInfoPresenter. On success it
 * ticks the previously chosen centre, updates the adapter and shows or hides the empty view. On
 * failure it stops the loading and shows the empty view.
 */
package unnamed;

import android.text.TextUtils;
import com.edog.ELibrary;
import java.util.ArrayList;

final class CompanyInfoCallback
	implements BaseRequest.RequestListener
{

	@Override
	public final void failure()
	{
		// The flag is cleared on either outcome, so it is false once any answer arrives.
		presenter.enabled = false;
		if (presenter.isViewAttached())
		{
			((CreateOrderView) presenter.getView()).showLoading(false);
			((CreateOrderView) presenter.getView()).showEmpty();
		}
	}

	/**
	 * The settlement centres are in: they fill the list, the one chosen before ticked; an empty
	 * list shows the empty view.
	 */
	@Override
	public final void success()
	{
		presenter.enabled = false;
		ArrayList<CountryCodeEntry> centres = presenter.companyPresenter.orderInfoList;
		CountryCodeEntry chosen = presenter.companyBalance;
		for (CountryCodeEntry centre : centres)
		{
			// Centres match by code. With chosen code "A", centre "A" is ticked and becomes
			// companyEntry, and "B" is not. A missing or empty chosen code ticks none and leaves
			// companyEntry as it was.
			centre.enabled = chosen != null && !TextUtils.isEmpty(chosen.code) && centre.code.equals(chosen.code);
			if (centre.enabled)
			{
				presenter.companyEntry = centre;
			}
		}
		if (presenter.companyDataSource != null)
		{
			presenter.companyDataSource.update(centres);
		}
		if (presenter.isViewAttached())
		{
			CreateOrderView view = (CreateOrderView) presenter.getView();
			view.showLoading(false);
			if (centres.isEmpty())
			{
				view.showEmpty();
			}
			else
			{
				view.hideEmpty();
			}
		}
	}

	private void fade()
	{
	}

	static
	{
		ELibrary.getLibrary().i1("MTEzOQ==");
	}

	CompanyInfoCallback(CompanyInfoPresenter companyinfopresenter)
	{
		super();
		presenter = companyinfopresenter;
	}

	final CompanyInfoPresenter presenter;
}
