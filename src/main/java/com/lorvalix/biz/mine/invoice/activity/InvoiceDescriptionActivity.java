/*
 * Shows the invoice explanation. onCreate reads the invoice_descriptions string array, passes it
 * as an ArrayList under the "descriptions" key to a new InvoiceDescFragment and places that
 * fragment in invoice_desc_content. The back key finishes the activity.
 */
package com.lorvalix.biz.mine.invoice.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.ixratia.ucar.fragment.InvoiceDescFragment;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.InvoiceDescriptionBackClickListener;

public class InvoiceDescriptionActivity extends BaseActivity {
    
    static {
        ELibrary.getLibrary().i1("MjQ5Mw==");
    }
    
    private String[] descriptions = {};
    private int selectedIndex;
    private ImageView closeImage = null;
    
    /** The invoice rules, shown by InvoiceDescFragment. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_description_layout);
        initTitle(R.string.invoice_illustration);
        closeImage = (ImageView) findViewById(R.id.back_title);
        closeImage.setOnClickListener(new InvoiceDescriptionBackClickListener(this));
        descriptions = getResources().getStringArray(R.array.invoice_descriptions);
        InvoiceDescFragment fragment = new InvoiceDescFragment();
        Bundle bundle = new Bundle();
        // putStringArrayList takes an ArrayList, so the resource array is wrapped in Arrays.asList
        // and copied into one.
        bundle.putStringArrayList("descriptions", new ArrayList<String>(Arrays.asList(descriptions)));
        fragment.setArguments(bundle);
        // replace, not add, keeps a single fragment in the container even when onCreate runs again
        // after recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.invoice_desc_content, fragment).commit();
    }
    
    @Override
    public void onBackPressed() {
        finish();
    }
    
    private void fade() {}
}
