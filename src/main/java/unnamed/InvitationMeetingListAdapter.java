/*
 * Meeting-invitation list built on GenericListAdapter. setMeetingItems replaces the items.
 * fillItemView, called from the base getView, writes a meeting's name, organizer and status text
 * into the cached holder and picks the delete button's listener by status. getMeetingItem casts
 * the raw ArrayAdapter item to the meeting type, and getItem returns the same object.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.mode.InvitationListMeetingItemInfo;

import java.util.ArrayList;

public final class InvitationMeetingListAdapter extends GenericListAdapter {
	static {
		ELibrary.getLibrary().i1("OTEw");
	}

	public InvitationMeetingListAdapter(Context context) {
		super(context);
	}

	public final InvitationListMeetingItemInfo getMeetingItem(int position) {
		return (InvitationListMeetingItemInfo) super.getItem(position);
	}

	@Override
	public final Object getItem(int position) {
		return getMeetingItem(position);
	}

	public final void setMeetingItems(ArrayList<InvitationListMeetingItemInfo> meetings) {
		// A null list clears the rows, and the final notify refreshes the list once the new items
		// are in.
		clear();
		if (meetings != null) {
			addAll(meetings);
		}
		notifyDataSetChanged();
	}

	/**
	 * A meeting: its name, organizer and status. An invitation in use cannot be deleted, so its
	 * delete button only tells so; any other is deleted with it.
	 */
	@Override
	protected final void fillItemView(View convertView, int position) {
		// GenericListAdapter.getView sets the holder as the tag before calling this method, so the
		// cast finds it.
		GenericViewHolder holder = (GenericViewHolder) convertView.getTag();
		InvitationListMeetingItemInfo item = getMeetingItem(position);
		holder.titleView.setText(item.meetingName);
		holder.nameView.setText(item.organizerName);
		holder.priceView.setText(statusText(item.invitationStatus));
		View action = convertView.findViewById(R.id.item_delete);
		// Example: status USING gets the tip listener. UNUSED, USED, EXPIRED, CANCEL and any
		// unknown value get the delete-request listener with this item.
		if (item.invitationStatus == InvitationListMeetingItemInfo.INVITAION_STATUS_USING) {
			action.setOnClickListener(new InvitationMeetingDeleteClickListener(this));
		} else {
			action.setOnClickListener(new InvitationMeetingCancelClickListener(this, item));
		}
	}

	/**
	 * Maps the five known status codes to their strings; any other code gives an empty status.
	 */
	private String statusText(int status) {
		switch (status) {
			case InvitationListMeetingItemInfo.INVITAION_STATUS_UNUSED:
				return resources.getString(R.string.invitation_status_unused);
			case InvitationListMeetingItemInfo.INVITAION_STATUS_USING:
				return resources.getString(R.string.invitation_status_using);
			case InvitationListMeetingItemInfo.INVITAION_STATUS_USED:
				return resources.getString(R.string.invitation_status_used);
			case InvitationListMeetingItemInfo.INVITAION_STATUS_EXPIRED:
				return resources.getString(R.string.invitation_status_expired);
			case InvitationListMeetingItemInfo.INVITAION_STATUS_CANCEL:
				return resources.getString(R.string.invitation_status_cancel);
			default:
				return "";
		}
	}

	private void fade() {
	}
}
