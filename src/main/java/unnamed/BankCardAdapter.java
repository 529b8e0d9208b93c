/*
 * Feeds a list view with bound bank cards, one row per BankcardInfoEntry. Rows are recycled
 * through a ViewHolder kept as the view's tag, so each bind resets every part that changes: scroll
 * offset, texts, check mark, divider and delete listener. The check mark follows the static
 * selected index that BankCardListActivity owns.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.BankCardListActivity;
import com.lorvalix.base.biz.pay.mode.BankcardInfoEntry;

import java.util.ArrayList;

/**
 * 绑定银行卡适配器
 */
public final class BankCardAdapter extends BaseAdapter {
    /**
     * Must be a BankCardListActivity, because DeleteCardClickListener casts it to one when a
     * delete button is tapped.
     */
    Context mContext = null;
    private ArrayList<BankcardInfoEntry> cardList;

    static {
        ELibrary.getLibrary().i1("MTA0");
    }

    public BankCardAdapter(Context context, ArrayList<BankcardInfoEntry> cardList2) {
        this.mContext = context;
        this.cardList = cardList2;
    }

    @Override
    public final int getCount() {
        return cardList == null ? 0 : cardList.size();
    }

    @Override
    public final Object getItem(int position) {
        return cardList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * A card: its bank, type and the number's last digits, the mark of the one chosen
     * (BankCardListActivity.selectedIndex), and the delete button a swipe uncovers.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bankcard_item, parent, false);
            holder = new ViewHolder();
            holder.bankNameText = (TextView) convertView.findViewById(R.id.bankcard_name);
            holder.bankIcon = (ImageView) convertView.findViewById(R.id.bankcard_icon);
            holder.typeText = (TextView) convertView.findViewById(R.id.bankcard_type);
            holder.cardNumberText = (TextView) convertView.findViewById(R.id.bankcard_number);
            holder.statusText = (TextView) convertView.findViewById(R.id.bankcard_status);
            holder.divider = convertView.findViewById(R.id.bankcard_divider);
            holder.cardLayout = (RelativeLayout) convertView.findViewById(R.id.bankcard_layout);
            holder.bottomLayout = (RelativeLayout) convertView.findViewById(R.id.bankcard_bottom);
            holder.arrowIcon = (ImageView) convertView.findViewById(R.id.bankcard_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The card part is stretched to the full list width, which keeps the delete part beside it
        // off-screen until the row is swiped.
        holder.cardLayout.getLayoutParams().width = parent.getWidth();
        // A recycled row may still be scrolled open from an earlier swipe; scrolling back to zero
        // closes it before it shows another card.
        convertView.scrollTo(0, 0);
        BankcardInfoEntry card = cardList.get(position);
        holder.bankNameText.setText(card.bankName);
        // Only cardType 1 reads as credit; every other value, including 0 or an unknown type, is
        // shown as debit.
        holder.typeText.setText(mContext.getString(card.cardType == 1 ? R.string.bankcard_type_credit : R.string.bankcard_type_debit));
        String number = card.cardNo == null ? "" : card.cardNo;
        // A number longer than four characters keeps only its last four, e.g. "1234567890123456"
        // shows "**** 3456"; four or fewer characters, or the empty text used for null, show
        // unchanged.
        holder.cardNumberText.setText(number.length() > 4 ? "**** " + number.substring(number.length() - 4) : number);
        holder.arrowIcon.setVisibility(position == BankCardListActivity.selectedIndex ? View.VISIBLE : View.INVISIBLE);
        holder.statusText.setText("");
        // The last row, at position getCount() - 1, hides its divider; every other row shows one.
        holder.divider.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        // A new listener is set on each bind, so the button always carries this row's card and
        // position, not those of the card the view showed before.
        holder.bottomLayout.findViewById(R.id.item_delete).setOnClickListener(new DeleteCardClickListener(this, card, position));
        return convertView;
    }

    private void fade() {}

    static final class ViewHolder {
        TextView bankNameText;
        ImageView bankIcon;
        TextView typeText;
        TextView cardNumberText;
        TextView statusText;
        View divider;
        RelativeLayout cardLayout;
        RelativeLayout bottomLayout;
        ImageView arrowIcon;

        static {
            ELibrary.getLibrary().i1("MTAz");
        }

        private void fade() {}
    }
}
