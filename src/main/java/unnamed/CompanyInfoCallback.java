package unnamed;

import com.edog.ELibrary;

/**
 * Request callback bound to one company info presenter; package-private.
 */
final class CompanyInfoCallback
	implements BaseRequest.RequestListener
{

	@Override
	public final void failure()
	{
	}

	@Override
	public final void success()
	{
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
