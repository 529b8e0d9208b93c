/*
 * Company credit card description screen: refresh puts a newly created CreditCardDepictFragment
 * into R.id.depict_content, so each call replaces the content with a fresh instance.
 */
package com.lorvalix.biz.mine.company.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.fragment.CreditCardDepictFragment;
import com.lorvalix.biz.mine.wallet.activity.CreditCardDepictActivity;

public class EnterpriseCreditCardDepictActivity extends CreditCardDepictActivity {
    private LinearLayout contentLayout;
    ImageView imageView;

    static {
        ELibrary.getLibrary().i1("MjQ3MA==");
    }

    /** The description of the company's credit card payment, in the page's content. */
    @Override
    public final void refresh() {
        showFragment(R.id.depict_content, new CreditCardDepictFragment());
    }

    private void fade() {}
}
