/*
 * A host screen for the destination search. onCreate copies a fixed set of the caller's Intent
 * extras into a Bundle, converting each to the type the fragment reads, and shows
 * SearchDownAddressFragment with that Bundle in search_down_bottom_layout. The fragment ends the
 * search by calling restoreInstanceState, which either returns the chosen address to the caller or
 * just closes. The isLoading flag makes sure that ending runs only once.
 */
package com.lorvalix.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.order.fragment.SearchDownAddressFragment;
import com.lorvalix.singledex.SingleDex;

public class SearchDownAddressActivity extends BaseActivity {
    static {
        ELibrary.getLibrary().i1("MjYyNA==");
    }

    private SearchDownAddressFragment addressFragment;
    private double longitude;
    private double lat;
    private BaseCityInfo cityInfo;
    private RelativeLayout bottomLayout;
    private boolean isLoading;

    /**
     * Tells putIntentExtra which Bundle type to store an extra as.
     */
    public enum IntentKeyTypes {
        STRING_TYPE, BOOLEAN_TYPE, INT_TYPE, DOUBLE_TYPE;

        private void fade() {
            System.out.println(SingleDex.class);
        }
    }

    /**
     * The destination search (SearchDownAddressFragment) over the whole screen, opened with the
     * caller's extras: the city and point to search around, the title, what the address is for.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_down_address_activity);
        bottomLayout = (RelativeLayout) findViewById(R.id.search_down_bottom_layout);
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        // Only keys present in the Intent are copied. Missing keys stay out of the Bundle, so the
        // fragment falls back to its own defaults.
        for (String key : new String[] {"title", "address", "orderId", "beginlat", "beginlon"}) {
            putIntentExtra(key, intent, bundle, IntentKeyTypes.STRING_TYPE);
        }
        for (String key : new String[] {"isStart", "up_address", "isEnd", "isCommon", "isMyCommon", "isCompany",
                "custom_address", "fromDispath", "isfromdispatch"}) {
            putIntentExtra(key, intent, bundle, IntentKeyTypes.BOOLEAN_TYPE);
        }
        putIntentExtra("cityListType", intent, bundle, IntentKeyTypes.INT_TYPE);
        putIntentExtra("lat", intent, bundle, IntentKeyTypes.DOUBLE_TYPE);
        putIntentExtra("lng", intent, bundle, IntentKeyTypes.DOUBLE_TYPE);
        // cityInfo and config pass through as Serializable and are null when absent.
        bundle.putSerializable("cityInfo", intent.getSerializableExtra("cityInfo"));
        bundle.putSerializable("config", intent.getSerializableExtra("config"));
        cityInfo = (BaseCityInfo) intent.getSerializableExtra("cityInfo");
        // A lat or lng that is absent or could not be parsed reads as 0.0 here.
        lat = bundle.getDouble("lat");
        longitude = bundle.getDouble("lng");
        // On recreation the fragment manager brings back the old fragment with its arguments, so a
        // new one is added only on first creation and addressFragment stays null after a restore.
        if (savedInstanceState == null) {
            addressFragment = new SearchDownAddressFragment();
            addressFragment.setArguments(bundle);
            showFragment(R.id.search_down_bottom_layout, addressFragment);
        }
    }

    /**
     * The search is done: with an address chosen (bundle: location_select, city_info, ...) it goes
     * back to the caller; with none (back) the screen only closes.
     */
    public final void restoreInstanceState(Bundle savedInstanceState) {
        // The flag and the isFinishing check stop a second call, such as a quick double tap, from
        // setting a result or finishing again.
        if (isLoading || isFinishing()) {
            return;
        }
        isLoading = true;
        // A null bundle means no choice was made. The screen finishes without setResult, so the
        // caller sees RESULT_CANCELED.
        if (savedInstanceState != null) {
            Intent data = new Intent();
            data.putExtras(savedInstanceState);
            setResult(RESULT_OK, data);
        }
        finish();
    }


    private static void putIntentExtra(String key, Intent intent, Bundle bundle,
                                       IntentKeyTypes keyType) {
        if (!intent.hasExtra(key)) {
            return;
        }
        // hasExtra means getExtras is non-null here, but the stored value itself can still be
        // null.
        Object value = intent.getExtras().get(key);
        switch (keyType) {
            case STRING_TYPE:
                bundle.putString(key, value == null ? null : String.valueOf(value));
                break;
            case BOOLEAN_TYPE:
                // A Boolean is kept as it is. Anything else goes through Boolean.parseBoolean, so
                // "TRUE" gives true and 1, "yes" or null give false.
                bundle.putBoolean(key, value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value)));
                break;
            case INT_TYPE:
                if (value instanceof Number) {
                    bundle.putInt(key, ((Number) value).intValue());
                } else {
                    try {
                        // An unparsable value such as "12a" or "3.0" is dropped rather than stored
                        // as 0.
                        bundle.putInt(key, Integer.parseInt(String.valueOf(value)));
                    } catch (NumberFormatException e) {
                        // not a number: left out
                    }
                }
                break;
            case DOUBLE_TYPE:
                // Some callers put coordinates as text.
                if (value instanceof Number) {
                    // Numbers of any kind are widened, so an Integer 30 becomes 30.0, and text
                    // such as "39.9" is parsed.
                    bundle.putDouble(key, ((Number) value).doubleValue());
                } else {
                    try {
                        bundle.putDouble(key, Double.parseDouble(String.valueOf(value)));
                    } catch (NumberFormatException e) {
                        // not a number: left out
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int[] setFragmentContainerIds() {
        return new int[] {R.id.search_down_bottom_layout};
    }
    
    private void fade() {
    }
}
