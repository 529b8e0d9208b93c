package unnamed;

import android.content.Context;
import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.mode.InvitationListMeetingItemInfo;

import java.util.ArrayList;

/**
 * Adapter of meeting invitations. getItem returns the typed InvitationListMeetingItemInfo.
 */
public final class InvitationMeetingListAdapter extends GenericListAdapter {
	static {
		ELibrary.getLibrary().i1("OTEw");
	}

	public InvitationMeetingListAdapter(Context context) {
		super(context);
	}

	public final InvitationListMeetingItemInfo getMeetingItem(int position) {
		return null;
	}

	@Override
	public final Object getItem(int position) {
		// Delegates so getItem and getMeetingItem always return the same object for a position.
		return getMeetingItem(position);
	}

	public final void setMeetingItems(ArrayList<InvitationListMeetingItemInfo> meetings) {
	}

	@Override
	protected final void fillItemView(View convertView, int position) {
	}

	private void fade() {
	}
}
