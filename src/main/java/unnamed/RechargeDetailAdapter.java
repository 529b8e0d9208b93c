/*
 * List adapter for recharge-for-others records held in items, using the position as the item id.
 * Each row shows the phone, time and amount. Its delete control opens a confirm dialog from
 * AlertDialogHelper, hands the answer to RechargeOthersDialogListener with that row's entry, and
 * keeps the dialog in the detail screen's myDialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvalix.biz.mine.wallet.activity.MyUserRechargeForOthersDetail;
import com.lorvalix.biz.mine.wallet.mode.MyUserRechargeForOtherEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 为他人充值明细列表: the phone recharged for, when, how much; a swipe uncovers the delete button,
 * which asks first.
 */
public final class RechargeDetailAdapter extends BaseAdapter {

    public final List<MyUserRechargeForOtherEntry> items = new ArrayList<MyUserRechargeForOtherEntry>();

    final MyUserRechargeForOthersDetail detail;

    public RechargeDetailAdapter(MyUserRechargeForOthersDetail detail) {
        this.detail = detail;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled and only a null convertView is inflated, so everything below must
        // reset the row fully.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_other_item, parent, false);
        }
        // The content part takes the list's full width, so the delete button sits off screen until
        // the row is swiped.
        convertView.findViewById(R.id.item_layout).getLayoutParams().width = parent.getWidth();
        // A recycled row may still be scrolled open from its last use; scrolling back to 0 hides
        // the delete button again.
        convertView.scrollTo(0, 0);
        final MyUserRechargeForOtherEntry entry = items.get(position);
        ((TextView) convertView.findViewById(R.id.recharge_other_phone)).setText(entry.telephone);
        ((TextView) convertView.findViewById(R.id.recharge_other_time)).setText(entry.time);
        ((TextView) convertView.findViewById(R.id.recharge_other_amount)).setText(entry.moneyDesc);
        // The listener is replaced on every bind, so it always refers to the entry at the current
        // position.
        convertView.findViewById(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogInfo info = DialogInfo.create(detail.getString(R.string.recharge_for_others_delete_tip),
                        detail.getString(R.string.no_delete), detail.getString(R.string.yes_delete));
                AlertDialog dialog = new AlertDialogHelper().createDialog(detail.context, info, new RechargeOthersDialogListener(detail, entry));
                detail.myDialog = dialog;
            }
        });
        return convertView;
    }
}
