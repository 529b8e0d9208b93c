package unnamed;

import android.content.Context;
import android.view.View;

import com.lorvalix.base.mode.PartyCarUseEntry;

import java.util.ArrayList;

/**
 * Adapter of the parties the user started: name, time and place. A row opens the party's letter.
 */
public final class InvitationListMyPartyAdapter extends GenericListAdapter<PartyCarUseEntry> {

	public InvitationListMyPartyAdapter(Context context) {
		super(context);
	}

	/**
	 * A first page (reload) replaces the rows; a next page is added after them.
	 */
	public final void setParties(ArrayList<PartyCarUseEntry> parties, boolean reload) {
		if (reload) {
			clear();
		}
		if (parties != null) {
			addAll(parties);
		}
		notifyDataSetChanged();
	}

	@Override
	protected final void fillItemView(View convertView, int position) {
		GenericViewHolder holder = (GenericViewHolder) convertView.getTag();
		PartyCarUseEntry item = getItem(position);
		holder.titleView.setText(item.name);
		holder.nameView.setText(item.time);
		holder.priceView.setText(item.position);
		convertView.findViewById(R.id.item_delete).setVisibility(View.GONE);
	}
}
