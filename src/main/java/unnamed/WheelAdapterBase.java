/*
 * Gives wheel adapters shared observer bookkeeping and a default empty item: observers are kept in
 * a list built on first registration, and getEmptyItem returns null unless a subclass overrides
 * it.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;

import java.util.LinkedList;
import java.util.List;

/**
 * Abstract wheel adapter provides common functionality for adapters.
 */
public abstract class WheelAdapterBase implements WheelAdapter {

    /** Observers list */
    private List<DataSetObserver> observers;

    static {
        ELibrary.getLibrary().i1("MjIxOQ==");
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        // Built lazily, so an adapter that is never observed holds no list, and an unregister call
        // before any register does nothing.
        if (observers == null) {
            observers = new LinkedList<DataSetObserver>();
        }
        // There is no duplicate check: registering the same observer twice stores it twice, and
        // one remove call takes out only the first copy.
        observers.add(observer);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        if (observers != null) {
            observers.remove(observer);
        }
    }

    private void fade() {}
}
