/*
 * Backs a country-code list with letter sections. The constructor sorts the given list in place by
 * extra_flag, ignoring case, and then records the position of the first country for each first
 * letter. Row views show the name and "+code", and getItemView draws the letter header. The
 * SectionIndexer methods map between section indexes and positions through the recorded letters.
 * The sort must come before buildSections, because a letter's first position is its section start
 * only in a sorted list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.biz.basedata.UCarCountryCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CountryCodeAdapter extends BaseAdapter implements SectionIndexer,
        ExtendedListAdapter {
    static {
        ELibrary.getLibrary().i1("MzI0MA==");
    }

    /** Section title (the upper-cased first letter of extra_flag) to its first position. */
    public Map<String, Integer> sectionPositions;
    private Context context;
    private ArrayList<UCarCountryCode> list;
    /**
     * Section titles in list order, each appearing once. An index into this list is the section
     * index that SectionIndexer uses.
     */
    private List<String> headers;

    public CountryCodeAdapter(Context context, ArrayList<UCarCountryCode> list) {
        this.context = context;
        this.list = list;
        // The caller's list itself is reordered. Because the comparator ignores case, flags that
        // differ only in case end up next to each other and fall under one upper-cased title.
        Collections.sort(this.list, new CountryCodeComparator(this));
        buildSections();
    }

    /**
     * Walks the sorted list once. The first time a letter is seen, its position is stored and the
     * letter is appended to headers. For example, flags "af", "Al", "be" give A at 0 and B at 2.
     */
    private void buildSections() {
        sectionPositions = new HashMap<String, Integer>();
        headers = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            String title = String.valueOf((char) getItemIdAt(i));
            if (!sectionPositions.containsKey(title)) {
                sectionPositions.put(title, i);
                headers.add(title);
            }
        }
    }

    @Override
    public final int getCount() {
        return list.size();
    }

    public final UCarCountryCode getCountry(int position) {
        return list.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /** The header of the section of position: its letter. */
    @Override
    public final View getItemView(int position, View convertView, ViewGroup parent) {
        SectionHeaderHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_country_header, parent, false);
            holder = new SectionHeaderHolder();
            holder.nameView = (TextView) convertView;
            convertView.setTag(holder);
        } else {
            holder = (SectionHeaderHolder) convertView.getTag();
        }
        holder.nameView.setText(String.valueOf((char) getItemIdAt(position)));
        return convertView;
    }

    @Override
    public final long getItemIdAt(int position) {
        // Returns the upper-cased first character of extra_flag, widened to long. Callers cast it
        // back to char to get the section title. An empty extra_flag throws
        // StringIndexOutOfBoundsException.
        return list.get(position).extra_flag.toUpperCase().charAt(0);
    }

    @Override
    public final int getPositionForSection(int sectionIndex) {
        // Out-of-range indexes give -1. With the titles A and B, index 1 gives B's first position
        // and index 2 gives -1.
        if (sectionIndex < 0 || sectionIndex >= headers.size()) {
            return -1;
        }
        return sectionPositions.get(headers.get(sectionIndex));
    }

    @Override
    public final Object getItem(int position) {
        return getCountry(position);
    }

    @Override
    public final int getSectionForPosition(int position) {
        // Every row's letter was recorded by buildSections, so indexOf finds the row's section
        // through a linear search of the titles.
        return headers.indexOf(String.valueOf((char) getItemIdAt(position)));
    }

    public final String[] getSectionTitles() {
        return headers.toArray(new String[headers.size()]);
    }

    @Override
    public final Object[] getSections() {
        return getSectionTitles();
    }

    /** A row: the country's name and its code. */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CountryItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_country_code, parent, false);
            holder = new CountryItemHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.country_name);
            holder.codeView = (TextView) convertView.findViewById(R.id.country_code);
            convertView.setTag(holder);
        } else {
            holder = (CountryItemHolder) convertView.getTag();
        }
        UCarCountryCode country = getCountry(position);
        holder.nameView.setText(country.countryName);
        // The code is shown with a leading plus, so a countryCode of 44 displays as +44.
        holder.codeView.setText("+" + country.countryCode);
        return convertView;
    }

    private void fade() {
    }

    static final class CountryItemHolder {
        static {
            ELibrary.getLibrary().i1("MzIzOQ==");
        }

        TextView nameView;
        CheckBox checkBox;
        TextView codeView;

        private void fade() {
        }
    }

    static final class SectionHeaderHolder {
        static {
            ELibrary.getLibrary().i1("MzIzOA==");
        }

        TextView nameView;

        private void fade() {
        }
    }
}
