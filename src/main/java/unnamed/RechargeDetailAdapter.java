package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvalix.biz.mine.wallet.mode.MyUserRechargeForOtherEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 为他人充值明细列表
 */
public final class RechargeDetailAdapter extends BaseAdapter {

    public final List<MyUserRechargeForOtherEntry> items = new ArrayList<MyUserRechargeForOtherEntry>();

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
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(String.valueOf(items.get(position)));
        return view;
    }
}
