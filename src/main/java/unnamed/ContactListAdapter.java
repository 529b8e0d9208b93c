package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.edog.ELibrary;

import java.text.Collator;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ContactListAdapter extends BaseAdapter implements SectionIndexer, HeaderAdapter {
    private Context context;

    public Character[] sectionLetters;
    private int[] sectionPositions;
    private List<City> list;
    private boolean useExtraFlag = false;

    static {
        ELibrary.getLibrary().i1("MjkyMQ==");
    }

    /**
     * When isCity is true, header letters come from extra_flag; otherwise they come from
     * citySpell.
     */
    public ContactListAdapter(Context context, List<City> contacts, boolean isCity) {
        this.context = context;
        this.useExtraFlag = isCity;

        // An English collator gives the same order whatever the device locale is.
        Collator collator = Collator.getInstance(Locale.ENGLISH);
        // Sorts the caller's list in place and then keeps that same list, so the caller sees the
        // new order too.
        Collections.sort(contacts, new ContactComparator(this, collator));
        this.list = contacts;

        // Both section tables are built only after sorting, because they follow the sorted order.
        sectionPositions = buildSectionPositions();
        sectionLetters = buildSectionLetters();
    }

    private int[] buildSectionPositions() {
        return null;
    }

    private Character[] buildSectionLetters() {
        return null;
    }

    private char letterOf(City contact) {
        return '\0';
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private City getContact(int position) {
        return null;
    }

    @Override
    public Object getItem(int position) {
        return getContact(position);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public View getItemView(int position, View view, ViewGroup parent) {
        return null;
    }

    /**
     * Returns a char code as the header id, so rows with the same letter share a header. For
     * example, citySpell "beijing" gives 'B' (66).
     */
    @Override
    public long getItemIdAt(int position) {
        char ch;
        // Rows with an empty or null key fall back to '#', so they all group under one header.
        if (useExtraFlag) {
            if (TextUtils.isEmpty(getContact(position).extra_flag)) {
                return '#';
            }
            // The extra_flag character is used as it is, without case folding, unlike citySpell
            // below.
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
