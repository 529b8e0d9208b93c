/*
 * Request listener created with an AddressSearchPresenter that it keeps in a field; its success
 * and failure callbacks both return without using it.
 */
package unnamed;

import com.edog.ELibrary;

final class AddressSearchCallback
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
		ELibrary.getLibrary().i1("MTEzMw==");
	}

	AddressSearchCallback(AddressSearchPresenter addresssearchpresenter)
	{
		super();
		presenter = addresssearchpresenter;
	}

	final AddressSearchPresenter presenter;
}
