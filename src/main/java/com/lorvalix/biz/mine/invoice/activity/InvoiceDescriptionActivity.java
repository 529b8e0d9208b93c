package com.lorvalix.biz.mine.invoice.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

public class InvoiceDescriptionActivity extends BaseActivity {
    
    static {
        ELibrary.getLibrary().i1("MjQ5Mw==");
    }
    
    /**
     * descriptions starts as an empty array rather than null. selectedIndex defaults to 0.
     */
    private String[] descriptions = {};
    private int selectedIndex;
    private ImageView closeImage = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    
    }
    
    @Override
    public void onBackPressed() {
    
    }
    
    private void fade() {}
}
