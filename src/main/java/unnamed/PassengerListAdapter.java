package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.mode.PassengerEntry;

import java.util.ArrayList;

public final class PassengerListAdapter extends BaseAdapter implements SectionIndexer,
        HeaderAdapter {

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

        // Sorts in place before the section tables are built, because both tables depend on the
        // sorted order. The caller's list is reordered as well.
        sortPassengers(list);
        sectionPositions = buildSectionPositions();
        sectionLetters = buildSectionLetters();
    }

    private int[] buildSectionPositions() {
        return null;
    }

    private Character[] buildSectionLetters() {
        return null;
    }

    private void sortPassengers(ArrayList<PassengerEntry> passengers) {

    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return list.get(position);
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

    @Override
    public long getItemIdAt(int position) {
        // Upper-cases the first character of letter, so "z" gives 'Z' (90). An empty letter throws
        // StringIndexOutOfBoundsException and a null one throws NullPointerException.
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
