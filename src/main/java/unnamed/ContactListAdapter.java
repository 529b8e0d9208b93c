/*
 * Backs a sticky-header list of City rows. The constructor sorts the given list with
 * ContactComparator, then builds two index-aligned arrays: the first row of each section and that
 * section's letter. letterOf decides a row's letter, taking it from extra_flag when built with
 * isCity and from citySpell otherwise. The SectionIndexer methods map between sections and rows
 * through the arrays, getItemView draws a row's header, and getItemIdAt gives its header id. The
 * arrays are built only once, so a list changed afterwards no longer matches them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ContactListAdapter extends BaseAdapter implements SectionIndexer, ExtendedListAdapter {
    private Context context;

    public Character[] sectionLetters;
    private int[] sectionPositions;
    private List<City> list;
    private boolean useExtraFlag = false;

    static {
        ELibrary.getLibrary().i1("MjkyMQ==");
    }

    public ContactListAdapter(Context context, List<City> contacts, boolean isCity) {
        this.context = context;
        // This must be set before the sort below, because ContactComparator calls letterOf, which
        // reads this flag.
        this.useExtraFlag = isCity;

        // The sort reorders the caller's list in place, and the adapter then keeps that same list
        // object.
        Collator collator = Collator.getInstance(Locale.ENGLISH);
        Collections.sort(contacts, new ContactComparator(this, collator));
        this.list = contacts;

        // Positions are built first because buildSectionLetters indexes the list through them.
        sectionPositions = buildSectionPositions();
        sectionLetters = buildSectionLetters();
    }

    /** The first position of each section, in list order. */
    private int[] buildSectionPositions() {
        ArrayList<Integer> positions = new ArrayList<Integer>();
        for (int i = 0; i < list.size(); i++) {
            // A section starts wherever the letter differs from the row above, which relies on the
            // sort. For example, sorted letters #, A, A, B give positions [0, 1, 3], and an empty
            // list gives empty arrays.
            if (i == 0 || letterOf(list.get(i)) != letterOf(list.get(i - 1))) {
                positions.add(i);
            }
        }
        int[] result = new int[positions.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = positions.get(i);
        }
        return result;
    }

    /** The letter of each section, matching buildSectionPositions. */
    private Character[] buildSectionLetters() {
        Character[] letters = new Character[sectionPositions.length];
        for (int i = 0; i < letters.length; i++) {
            letters[i] = letterOf(list.get(sectionPositions[i]));
        }
        return letters;
    }

    /** The header letter of a city, as getItemIdAt gives it. */
    char letterOf(City contact) {
        if (useExtraFlag) {
            // extra_flag's first char is used as it is, while citySpell is upper-cased, so
            // "beijing" gives 'B'. Empty or null values give '#'.
            return TextUtils.isEmpty(contact.extra_flag) ? '#' : contact.extra_flag.charAt(0);
        }
        return TextUtils.isEmpty(contact.citySpell) ? '#' : contact.citySpell.toUpperCase().charAt(0);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private City getContact(int position) {
        return list.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getContact(position);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ContactHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_city, viewGroup, false);
            holder = new ContactHolder();
            holder.label = (TextView) view.findViewById(R.id.city_name);
            view.setTag(holder);
        } else {
            holder = (ContactHolder) view.getTag();
        }
        City city = getContact(i);
        // showCityName is shown when it has text; otherwise cityName is shown.
        holder.label.setText(TextUtils.isEmpty(city.showCityName) ? city.cityName : city.showCityName);
        return view;
    }

    @Override
    public Object[] getSections() {
        return sectionLetters;
    }

    @Override
    public int getPositionForSection(int section) {
        // An out-of-range section gives row 0 instead of throwing.
        if (section < 0 || section >= sectionPositions.length) {
            return 0;
        }
        return sectionPositions[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Finds the last section that starts at or before position. For example, with starts [0,
        // 1, 3], position 2 gives section 1.
        for (int i = sectionPositions.length - 1; i >= 0; i--) {
            if (sectionPositions[i] <= position) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The header of the section of position: its letter, or the hot-city label for the hot
     * cities' "#".
     */
    @Override
    public View getItemView(int position, View view, ViewGroup parent) {
        SectionHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_city_header, parent, false);
            holder = new SectionHolder();
            // The header layout's root must itself be a TextView, or this cast throws.
            holder.label = (TextView) view;
            view.setTag(holder);
        } else {
            holder = (SectionHolder) view.getTag();
        }
        char letter = letterOf(getContact(position));
        holder.label.setText(useExtraFlag && letter == '#' ? context.getString(R.string.flight_hot_city) : String.valueOf(letter));
        return view;
    }

    /**
     * Mirrors letterOf and returns the char widened to long, so 'A' becomes 65 and every row of
     * one section returns the same value.
     */
    @Override
    public long getItemIdAt(int position) {
        char ch;
        if (useExtraFlag) {
            if (TextUtils.isEmpty(getContact(position).extra_flag)) {
                return '#';
            }
            ch = getContact(position).extra_flag.charAt(0);
        } else {
            ch = TextUtils.isEmpty(getContact(position).citySpell) ? '#'
                    : getContact(position).citySpell.toUpperCase().charAt(0);
        }
        return ch;
    }

    private void fade() {

    }

    static final class SectionHolder {
        TextView label;

        static {
            ELibrary.getLibrary().i1("MjkyMA==");
        }

        private void fade() {

        }
    }

    static final class ContactHolder {
        TextView label;

        static {
            ELibrary.getLibrary().i1("MjkxOQ==");
        }

        private void fade() {

        }
    }
}
