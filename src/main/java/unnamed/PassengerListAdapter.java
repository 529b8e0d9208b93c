/*
 * Backs a sticky-header list of PassengerEntry rows. The constructor sorts the given list in place
 * by upper-cased letter, with "#" last, then by ename ignoring case. From that order it builds
 * index-aligned arrays of each section's first row and letter. The SectionIndexer methods map
 * between sections and rows through those arrays, getItemView shows the row's letter as its
 * header, and getItemIdAt returns that letter's first char code. Each entry needs a non-null
 * letter and ename, and the arrays aren't rebuilt if the list changes later.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.mode.PassengerEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class PassengerListAdapter extends BaseAdapter implements SectionIndexer,
        ExtendedListAdapter {

    public Character[] sectionLetters;
    private Context context;
    private ArrayList<PassengerEntry> list;
    private int[] sectionPositions;

    static {
        ELibrary.getLibrary().i1("MjkyNQ==");
    }

    /**
     * 旅客列表适配器
     *
     * @param passengers 旅客
     */
    public PassengerListAdapter(Context context, ArrayList<PassengerEntry> passengers) {
        this.context = context;
        list = passengers;

        // Sorting must come before the section build, which only compares each row's letter with
        // the previous group's.
        sortPassengers(list);
        sectionPositions = buildSectionPositions();
        sectionLetters = buildSectionLetters();
    }

    /**
     * The position where each letter's group starts.
     */
    private int[] buildSectionPositions() {
        ArrayList<Integer> positions = new ArrayList<Integer>();
        String last = null;
        for (int i = 0; i < list.size(); i++) {
            // Whole upper-cased strings are compared, so letters a, A, B give positions [0, 2]. An
            // empty list gives empty arrays.
            String letter = list.get(i).letter.toUpperCase();
            if (!letter.equals(last)) {
                positions.add(i);
                last = letter;
            }
        }
        int[] result = new int[positions.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = positions.get(i);
        }
        return result;
    }

    private Character[] buildSectionLetters() {
        Character[] letters = new Character[sectionPositions.length];
        for (int i = 0; i < letters.length; i++) {
            // Only the first char is kept, so an empty letter string makes charAt throw.
            letters[i] = list.get(sectionPositions[i]).letter.toUpperCase().charAt(0);
        }
        return letters;
    }

    /**
     * By letter, # last, then by spelled-out name.
     */
    private void sortPassengers(ArrayList<PassengerEntry> passengers) {
        Collections.sort(passengers, new Comparator<PassengerEntry>() {
            @Override
            public int compare(PassengerEntry a, PassengerEntry b) {
                String la = a.letter.toUpperCase();
                String lb = b.letter.toUpperCase();
                if (!la.equals(lb)) {
                    // In any pair where exactly one letter is "#", that one goes after, so "#"
                    // against "A" returns 1. Other letters compare by char code.
                    if ("#".equals(la)) {
                        return 1;
                    }
                    if ("#".equals(lb)) {
                        return -1;
                    }
                    return la.compareTo(lb);
                }
                // Within one letter, ename decides, ignoring case; equal names keep their order
                // because Collections.sort is stable.
                return a.ename.compareToIgnoreCase(b.ename);
            }
        });
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PassengerHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.contacts_list_item, viewGroup, false);
            holder = new PassengerHolder();
            holder.nameLabel = (TextView) view.findViewById(R.id.contacts_item_name);
            holder.subLabel = (TextView) view.findViewById(R.id.contacts_item_phone);
            view.setTag(holder);
        } else {
            holder = (PassengerHolder) view.getTag();
        }
        PassengerEntry entry = list.get(i);
        holder.nameLabel.setText(entry.name);
        holder.subLabel.setText(entry.phone);
        return view;
    }

    @Override
    public Object[] getSections() {
        return sectionLetters;
    }

    @Override
    public int getPositionForSection(int section) {
        // With no sections there is nothing to index, so row 0 is returned.
        if (sectionPositions.length == 0) {
            return 0;
        }
        // The section is clamped into range. For example, with starts [0, 2, 5], section 7 gives 5
        // and -1 gives 0.
        return sectionPositions[Math.max(0, Math.min(section, sectionPositions.length - 1))];
    }

    @Override
    public int getSectionForPosition(int position) {
        // Scans backward for the last start at or before position. For example, starts [0, 2, 5]
        // and position 4 give section 1.
        for (int i = sectionPositions.length - 1; i >= 0; i--) {
            if (position >= sectionPositions[i]) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The letter heading the group position is in.
     */
    @Override
    public View getItemView(int position, View view, ViewGroup parent) {
        HeaderHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.contacts_list_header, parent, false);
            holder = new HeaderHolder();
            holder.label = (TextView) view.findViewById(R.id.contacts_header_letter);
            view.setTag(holder);
        } else {
            holder = (HeaderHolder) view.getTag();
        }
        // The header text is the full upper-cased letter string of the row, not just its first
        // char.
        holder.label.setText(list.get(position).letter.toUpperCase());
        return view;
    }

    @Override
    public long getItemIdAt(int position) {
        // The char code of the upper-cased first char, so "b" gives 66, and rows whose letters
        // start alike share a value.
        return list.get(position).letter.toUpperCase().charAt(0);
    }

    private void fade() {

    }

    static final class HeaderHolder {
        TextView label;

        static {
            ELibrary.getLibrary().i1("MjkyMw==");
        }

        private void fade() {

        }
    }

    static final class PassengerHolder {
        TextView nameLabel;
        TextView subLabel;

        static {
            ELibrary.getLibrary().i1("MjkyNA==");
        }

        private void fade() {

        }
    }
}
