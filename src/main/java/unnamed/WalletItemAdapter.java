/*
 * Fills the wallet list from MyWalletItemEntry items: setItems swaps the whole list with one
 * change notice, and getView binds each entry to a reused or newly inflated row.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.biz.mine.wallet.viewmodel.MyWalletItemEntry;

import java.util.List;

/**
 * 钱包列表适配器（钱包页只持有它）: one row per wallet function, its icon, title, tips (the balance
 * on the recharge row) and the promotion text (invite).
 */
public final class WalletItemAdapter extends ArrayAdapter<MyWalletItemEntry> {

    public WalletItemAdapter(Context context) {
        super(context, 0);
    }

    /** Shows the entries in place of those shown before. */
    public final void setItems(List<MyWalletItemEntry> items) {
        // Stops clear and addAll from each notifying; ArrayAdapter's notifyDataSetChanged turns
        // the flag back on, so later single changes notify again.
        setNotifyOnChange(false);
        clear();
        addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.myuser_function_item, parent, false);
        }
        MyWalletItemEntry entry = getItem(position);
        ImageView icon = (ImageView) convertView.findViewById(R.id.user_func_icon);
        // A drawableId of 0 means no icon; the image is cleared so a reused row does not keep the
        // icon of the entry it showed before.
        if (entry.drawableId != 0) {
            icon.setImageResource(entry.drawableId);
        } else {
            icon.setImageDrawable(null);
        }
        ((TextView) convertView.findViewById(R.id.user_func_title)).setText(entry.title);
        ((TextView) convertView.findViewById(R.id.user_func_tips)).setText(entry.tips);
        TextView invite = (TextView) convertView.findViewById(R.id.user_func_status);
        invite.setText(entry.invite);
        // Hidden when invite is null or empty, so only rows with promotion text show it.
        invite.setVisibility(TextUtils.isEmpty(entry.invite) ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
