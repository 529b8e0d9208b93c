/*
 * Binds party invitations to list rows. setPartyItems replaces the adapter's whole content and
 * refreshes the list; fillItemView fills each row through the GenericViewHolder kept as the row's
 * tag, showing the party name, the organizer and a status label, and hiding the row's delete
 * control.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lorvalix.biz.mine.wallet.mode.InvitationListPartyItemInfo;

import java.util.ArrayList;

/**
 * Adapter of party invitations. A row opens the party's letter; it has no action button.
 */
public final class InvitationListPartyAdapter extends GenericListAdapter<InvitationListPartyItemInfo> {

	public InvitationListPartyAdapter(Context context) {
		super(context);
	}

	public final InvitationListPartyItemInfo getPartyItem(int position) {
		return getItem(position);
	}

	/**
	 * The list is cleared first, so a null argument leaves the adapter empty; notifyDataSetChanged
	 * runs either way so the list redraws.
	 */
	public final void setPartyItems(ArrayList<InvitationListPartyItemInfo> parties) {
		clear();
		if (parties != null) {
			addAll(parties);
		}
		notifyDataSetChanged();
	}

	@Override
	protected final void fillItemView(View convertView, int position) {
		// The row's tag has to be a GenericViewHolder, or this cast fails.
		GenericViewHolder holder = (GenericViewHolder) convertView.getTag();
		InvitationListPartyItemInfo item = getPartyItem(position);
		holder.titleView.setText(item.partyName);
		holder.nameView.setText(item.organizerName);
		// The price view is reused to show the invitation status as text.
		holder.priceView.setText(statusText(item.invitationStatus));
		convertView.findViewById(R.id.item_delete).setVisibility(View.GONE);
	}

	/**
	 * Maps the four status constants to their string resources; any other value gives an empty
	 * label instead of an error.
	 */
	private String statusText(int status) {
		switch (status) {
			case InvitationListPartyItemInfo.INVITAION_STATUS_UNUSED:
				return resources.getString(R.string.invitation_status_unused);
			case InvitationListPartyItemInfo.INVITAION_STATUS_USING:
				return resources.getString(R.string.invitation_status_using);
			case InvitationListPartyItemInfo.INVITAION_STATUS_USED:
				return resources.getString(R.string.invitation_status_used);
			case InvitationListPartyItemInfo.INVITAION_STATUS_EXPIRED:
				return resources.getString(R.string.invitation_status_expired);
			default:
				return "";
		}
	}
}
