/*
 * Bank-card list adapter built on BankInfoAdapter's row. When a bank has a non-empty promotion
 * text (bankAD), that text is written into the row's subtitle.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.mode.BankInfo;

import java.util.ArrayList;

public final class BankCardAdapter2 extends BankInfoAdapter
{

    static
    {
        ELibrary.getLibrary().i1("NTIy");
    }

    public BankCardAdapter2(Context context, ArrayList<BankInfo> items)
    {
        super(context, items);
    }

    /** A bank with its promotion (bankAD) under its name, else its limit. */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        // The parent builds or recycles the row. Only the subtitle is touched here, so with no
        // promotion it keeps whatever the parent set for this position.
        View row = super.getView(position, convertView, parent);
        BankInfo info = getBankInfo(position);
        if (info.bankAD != null && info.bankAD.length() > 0)
        {
            ((TextView) row.findViewById(R.id.bank_item_subtitle)).setText(info.bankAD);
        }
        return row;
    }

    private void fade()
    {
    }
}
