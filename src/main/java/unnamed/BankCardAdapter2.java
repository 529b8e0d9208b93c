package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.mode.BankInfo;

import java.util.ArrayList;

/**
 * Adapter for BankInfo items. The list is handed to BankInfoAdapter as given.
 */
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

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        return null;
    }

    private void fade()
    {
    }
}
