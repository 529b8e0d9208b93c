/*
 * Toggle listener holding a BookOrderPresenter; onToggled receives the new state and returns
 * without reading it or changing the presenter.
 */
package unnamed;

import com.edog.ELibrary;

final class BookOrderListener
	implements OrderBasePresenter.ToggleListener
{

	@Override
	public final void onToggled(boolean flag)
	{
	}

	private void fade()
	{
	}

	static
	{
		ELibrary.getLibrary().i1("MTEzNw==");
	}

	BookOrderListener(BookOrderPresenter bookorderpresenter)
	{
		super();
		presenter = bookorderpresenter;
	}

	final BookOrderPresenter presenter;
}
