package com.lorvalix.homepage.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.base.mode.PartyCarUseEntry;

import java.util.List;

/**
 * Pager adapter over party car-use entries. The constructor keeps the given context and list
 * references as they are.
 */
public class PartyLetterPageAdapter extends PagerAdapter {

    static {
        ELibrary.getLibrary().i1("MjYwOQ==");
    }

    private Context mContext;
    private List<PartyCarUseEntry> entries;


    public PartyLetterPageAdapter(Context context, List<PartyCarUseEntry> pCarUseEntries) {
        mContext = context;
        entries = pCarUseEntries;

    }

    @Override
    public int getCount() {

        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return false;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    /**
     * Copies the POI and city fields of a BaseCityInfo into a new NormalLocation. A null argument
     * gives an empty NormalLocation, never null. Coordinates become strings through
     * String.valueOf, so 31.25 becomes "31.25".
     */
    public static NormalLocation toNormalLocation(BaseCityInfo baseCityInfo) {
        NormalLocation location = new NormalLocation();
        if (baseCityInfo != null) {
            location.address = baseCityInfo.poi_address;
            location.name = baseCityInfo.poi_name;
            location.lat = String.valueOf(baseCityInfo.city_lat);
            location.lng = String.valueOf(baseCityInfo.city_lng);
            location.city = baseCityInfo.city_name;
            location.snippet = baseCityInfo.snippet;
            location.district = baseCityInfo.district;
            location.poiCityCode = baseCityInfo.poiCityCode;
            location.poiId = baseCityInfo.poiId;
        }
        return location;
    }

    private void fade() {
    }

    /**
     * Static accessor for the adapter's context. The adapter argument must not be null.
     */
    public static Context getContext(PartyLetterPageAdapter adapter) {
        return adapter.mContext;
    }

}
