package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.SearchUpAddressFragment;

/**
 * Handler that delivers its messages on the thread of the looper passed in, not on the thread that
 * creates it.
 */
public final class SearchAddressHandler extends Handler
{

	public SearchAddressHandler(SearchUpAddressFragment searchSearchFragment, Looper looper)
	{
		super(looper);
		searchFragment = searchSearchFragment;
	}

	@Override
	public final void handleMessage(Message message)
	{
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
