package com.lorvalix.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.order.fragment.SearchDownAddressFragment;
import com.lorvalix.singledex.SingleDex;

public class SearchDownAddressActivity extends BaseActivity {
    static {
        // Runs once on first use of the class, before onCreate.
        ELibrary.getLibrary().i1("MjYyNA==");
    }

    private SearchDownAddressFragment addressFragment;
    private double longitude;
    private double lat;
    private BaseCityInfo cityInfo;
    private RelativeLayout bottomLayout;
    private boolean isLoading;

    /**
     * Names the value type that putIntentExtra handles for a given key.
     */
    public enum IntentKeyTypes {
        STRING_TYPE, BOOLEAN_TYPE, INT_TYPE, DOUBLE_TYPE;

        private void fade() {
            System.out.println(SingleDex.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
    }



    public final void restoreInstanceState(Bundle savedInstanceState) {
        
    }


    /**
     * Static, so it works only on the intent and bundle passed in.
     */
    private static void putIntentExtra(String key, Intent intent, Bundle bundle,
                                       IntentKeyTypes keyType) {
       
    }

    @Override
    protected int[] setFragmentContainerIds() {
        return null;
    }
    
    private void fade() {
    }
}
