/*
 * Presenter holding the settlement-centre choice: the request with the list, its adapter, the
 * previous and current choice and an enabled flag, all read and updated by CompanyInfoCallback.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

public final class CompanyInfoPresenter<V extends CreateOrderView>
    extends BasePresenter<V>
{

	public CompanyInfoPresenter(Context context)
	{
		super(context);
	}

	private void fade()
	{
	}

	static
	{
		ELibrary.getLibrary().i1("MTEzOA==");
	}

	public CountryCodeEntry companyEntry;
	public RecentCityAdapter companyDataSource;
	public AccountCenterRequest companyPresenter;
	public CountryCodeEntry companyBalance;
	public String companyId;
	public boolean enabled = true;
	public BaseRequest.RequestListener addressCallback = new CompanyInfoCallback(this);
}
