/*
 * Request listener that pairs a FamilyAccoutListFragment with its FamilyAccountRequest for loading
 * more rows. clearList is fixed at false, unlike the refresh callback. Success and failure have
 * empty bodies.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccoutListFragment;

public final class FamilyAccountListLoadMoreCallback implements BaseRequest.RequestListener
{
	static {
		ELibrary.getLibrary().i1("NTU4");
	}
	final FamilyAccoutListFragment	listFragment;
	final boolean									clearList;
	final FamilyAccountRequest			task;
	
	FamilyAccountListLoadMoreCallback(FamilyAccoutListFragment fragment,
			FamilyAccountRequest task)
	{
		this.listFragment = fragment;
		this.clearList = false;
		this.task = task;
	}
	
	@Override
	public final void success()
	{}
	
	@Override
	public final void failure()
	{}
	
	private void fade()
	{}
}
