package com.lorvalix.biz.mine.trip.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.InvitationEntry;
import com.lorvalix.base.mode.NormalLocation;

import java.util.List;

/**
 * Pager adapter over the invitation list. The list is kept as passed in, not copied.
 */
public class InvitationLetterPageAdapter extends PagerAdapter {
    private Context mContext;
    private List<InvitationEntry> invitations;

    static {
        ELibrary.getLibrary().i1("MjUzMQ==");
    }

    public static Context getContext(InvitationLetterPageAdapter adapter) {
        return adapter.mContext;
    }

    public InvitationLetterPageAdapter(Context context, List<InvitationEntry> morePoi) {
        mContext = context;
        invitations = morePoi;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return false;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    private static String normalizeText(String format) {
        return null;
    }

    private static String formatTimestamp(long timestamp) {
        return null;
    }

    /**
     * Never returns null. A null city gives an empty NormalLocation. Coordinates are turned into
     * text with String.valueOf.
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
}
