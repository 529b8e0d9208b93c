package unnamed;

import android.content.Context;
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
import java.util.List;
import java.util.Map;

/**
 * Country code list grouped by the first letter of extra_flag, with a section index.
 */
public final class CountryCodeAdapter extends BaseAdapter implements SectionIndexer,
        ExtendedListAdapter {
    static {
        ELibrary.getLibrary().i1("MzI0MA==");
    }

    public Map<String, Integer> sectionIndexMap;
    private Context context;
    private ArrayList<UCarCountryCode> list;
    private List<String> headers;

    public CountryCodeAdapter(Context context, ArrayList<UCarCountryCode> list) {
        this.context = context;
        this.list = list;
        // Sorts the caller's own list in place, as it is not copied; this must come before
        // buildSections.
        Collections.sort(this.list, new CountryCodeComparator(this));
        buildSections();
    }

    private void buildSections() {
    }

    @Override
    public final int getCount() {
        return 0;
    }

    public final UCarCountryCode getCountry(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public final View getItemView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public final long getItemIdAt(int position) {
        // Header id is extra_flag's first letter upper-cased, e.g. "abc" gives 'A' = 65; empty or
        // null extra_flag throws.
        return list.get(position).extra_flag.toUpperCase().charAt(0);
    }

    @Override
    public final int getPositionForSection(int sectionIndex) {
        return 0;
    }

    @Override
    public final Object getItem(int position) {
        return getCountry(position);
    }

    @Override
    public final int getSectionForPosition(int position) {
        return 0;
    }

    public final String[] getSectionTitles() {
        return null;
    }

    @Override
    public final Object[] getSections() {
        // Section titles double as the SectionIndexer sections.
        return getSectionTitles();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    private void fade() {
    }

    /**
     * Holds one country row's views for reuse.
     */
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

    /**
     * Holds one section header's view for reuse.
     */
    static final class SectionHeaderHolder {
        static {
            ELibrary.getLibrary().i1("MzIzOA==");
        }

        TextView nameView;

        private void fade() {
        }
    }
}
