/*
 * Pages through party entries, one inflated page per entry. Each page gets the entry's texts, and
 * the entry's place is turned into a BaseCityInfo that the go button's
 * PartyLetterOrderClickListener receives along with this adapter. Page views also serve as the
 * pager keys: instantiateItem adds and returns the view, isViewFromObject compares identity and
 * destroyItem removes it. toNormalLocation copies a BaseCityInfo into a NormalLocation and turns
 * its coordinates into strings.
 */
package com.lorvalix.homepage.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.base.mode.PartyCarUseEntry;

import java.util.List;

import unnamed.PartyLetterOrderClickListener;

public class PartyLetterPageAdapter extends PagerAdapter {

    static {
        ELibrary.getLibrary().i1("MjYwOQ==");
    }

    private Context mContext;
    /**
     * Held as passed; getCount reads its current size on every call.
     */
    private List<PartyCarUseEntry> entries;


    public PartyLetterPageAdapter(Context context, List<PartyCarUseEntry> pCarUseEntries) {
        mContext = context;
        entries = pCarUseEntries;

    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return entries == null ? 0 : entries.size();
    }

    /**
     * A party's letter: its name, time and place, who pays, who invites, and the button that books
     * a car there.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PartyCarUseEntry entry = entries.get(position);
        // Inflated without attaching, so the page is added exactly once, by the addView call
        // below.
        View page = LayoutInflater.from(mContext).inflate(R.layout.party_letter_page, container, false);
        ((TextView) page.findViewById(R.id.letter_name)).setText(entry.name);
        ((TextView) page.findViewById(R.id.letter_desc1)).setText(entry.descLine1);
        ((TextView) page.findViewById(R.id.letter_desc2)).setText(entry.descLine2);
        ((TextView) page.findViewById(R.id.letter_pay_type)).setText(entry.payTypeDesc);
        ((TextView) page.findViewById(R.id.letter_host)).setText(entry.endDesc);
        // The party's place, as the city the trip ends in.
        BaseCityInfo partyPlace = new BaseCityInfo();
        partyPlace.cityId = entry.cityId;
        partyPlace.poi_name = entry.position;
        partyPlace.poi_address = entry.detail;
        try {
            // A null string throws NullPointerException and bad text throws NumberFormatException,
            // and both are RuntimeExceptions. If only lon fails, city_lat is already set and
            // city_lng is not.
            partyPlace.city_lat = Double.parseDouble(entry.lat);
            partyPlace.city_lng = Double.parseDouble(entry.lon);
        } catch (RuntimeException e) {
            // no point: the order form asks for the drop-off
        }
        page.findViewById(R.id.letter_go_button).setOnClickListener(new PartyLetterOrderClickListener(this, entry, partyPlace));
        container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * A null input yields an empty NormalLocation rather than null. Coordinates become text, e.g.
     * 30.5 becomes "30.5".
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
     * Static accessor for the adapter's context.
     */
    public static Context getContext(PartyLetterPageAdapter adapter) {
        return adapter.mContext;
    }

}
