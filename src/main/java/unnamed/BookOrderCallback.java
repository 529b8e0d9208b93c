/*
 * ValueCallback holding a BookOrderPresenter; onResult receives a value and returns without
 * reading it or touching the presenter.
 */
package unnamed;

import com.edog.ELibrary;

final class BookOrderCallback
	implements ValueCallback
{

	@Override
	public final void onResult(Object obj)
	{
	}

	private void fade()
	{
	}

	static
	{
		ELibrary.getLibrary().i1("MTEzNg==");
	}

	BookOrderCallback(BookOrderPresenter bookorderpresenter)
	{
		super();
		presenter = bookorderpresenter;
	}

	final BookOrderPresenter presenter;
}
