/*
 * Pages through meeting invitations for a ViewPager, one letter view per entry. instantiateItem
 * inflates a page, fills its texts through normalizeText and formatTimestamp, and wires the two
 * buttons to listeners given this adapter and the entry. It then adds the page to the container
 * and returns it as its key, and destroyItem removes that same view. toNormalLocation is a
 * separate helper that copies a BaseCityInfo into a NormalLocation.
 */
package com.lorvalix.biz.mine.trip.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.InvitationEntry;
import com.lorvalix.base.mode.NormalLocation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.InvitationHelpClickListener;
import unnamed.InvitationMeetingClickListener;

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
        // A null list counts as zero pages.
        return invitations == null ? 0 : invitations.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the key, so a match is an identity
        // check.
        return arg0 == arg1;
    }

    /**
     * A meeting's letter: to whom, the meeting, its days and place, what the ride covers, who
     * invites, and the buttons that book the way there and the way back.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        InvitationEntry entry = invitations.get(position);
        // Inflated with attachToRoot false so the container's layout params apply, while the page
        // is added to the container explicitly further down.
        View page = LayoutInflater.from(mContext).inflate(R.layout.invitation_letter_page, container, false);
        ((TextView) page.findViewById(R.id.letter_invitee)).setText(normalizeText(entry.invitee));
        ((TextView) page.findViewById(R.id.letter_name)).setText(normalizeText(entry.name));
        ((TextView) page.findViewById(R.id.letter_time)).setText(formatTimestamp(entry.beginTime) + " - " + formatTimestamp(entry.endTime));
        ((TextView) page.findViewById(R.id.letter_place)).setText(normalizeText(entry.postion) + " " + normalizeText(entry.addr));
        ((TextView) page.findViewById(R.id.letter_desc1)).setText(normalizeText(entry.descLine1));
        ((TextView) page.findViewById(R.id.letter_desc2)).setText(normalizeText(entry.descLine2));
        ((TextView) page.findViewById(R.id.letter_host)).setText(normalizeText(entry.host));
        page.findViewById(R.id.letter_go_button).setOnClickListener(new InvitationMeetingClickListener(this, entry));
        page.findViewById(R.id.letter_back_button).setOnClickListener(new InvitationHelpClickListener(this, entry));
        // The view is added before it is returned, because destroyItem removes that same object
        // from the container.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Server text as shown: none (or a JSON null) is empty, and a written "\n" breaks the line.
     */
    private static String normalizeText(String format) {
        // The string "null" is treated like a real null. Only the two-character sequence
        // backslash-n is replaced; for example, server text Room 3\nFloor 2, with a written
        // backslash and n, shows on two lines.
        if (format == null || "null".equals(format)) {
            return "";
        }
        return format.replace("\\n", "\n");
    }

    private static String formatTimestamp(long timestamp) {
        // Takes milliseconds since the epoch and formats them in the device's default time zone
        // and locale. A new formatter is built on every call, so none is shared between calls.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(timestamp));
    }

    public static NormalLocation toNormalLocation(BaseCityInfo baseCityInfo) {
        NormalLocation location = new NormalLocation();
        // A null input gives a NormalLocation with none of these fields set. The coordinates are
        // turned into strings with String.valueOf.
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
