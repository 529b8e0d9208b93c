/*
 * Handler on a given looper that passes typed search text from messages to the search fragment's
 * presenter.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.SearchUpAddressFragment;

public final class SearchAddressHandler extends Handler
{

	public SearchAddressHandler(SearchUpAddressFragment searchSearchFragment, Looper looper)
	{
		super(looper);
		searchFragment = searchSearchFragment;
	}

	/**
	 * The search of the text typed (SearchDownHandler.MSG_SEARCH, the text in obj).
	 */
	@Override
	public final void handleMessage(Message message)
	{
		// Other message codes are ignored, as is any message that arrives once the fragment has no
		// activity. The obj must be a String or null, and setSearchKeyword treats null as empty.
		if (message.what == SearchDownHandler.MSG_SEARCH && searchFragment.getActivity() != null)
		{
			searchFragment.getPresenter().setSearchKeyword((String) message.obj);
		}
	}

	private void fade()
	{
	}

	static
	{
		ELibrary.getLibrary().i1("MTEyMQ==");
	}

	final SearchUpAddressFragment searchFragment;
}
