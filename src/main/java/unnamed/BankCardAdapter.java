package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.mode.BankcardInfoEntry;

import java.util.ArrayList;

/**
 * 绑定银行卡适配器
 */
public final class BankCardAdapter extends BaseAdapter {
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
        return 0;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        return null;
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
