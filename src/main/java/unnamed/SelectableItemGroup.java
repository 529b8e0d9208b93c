package unnamed;

import android.annotation.SuppressLint;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Tracks selection across items keyed by integer id; every list starts empty.
 */
public final class SelectableItemGroup {

    /**
     * Integer keys in a HashMap trigger the lint hint to use SparseArray; the hint is silenced
     * here. Iteration order is not defined.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Integer, SelectableItem> itemMap = new HashMap();

    private ArrayList<Integer> selectedIds = new ArrayList();

    private ArrayList<Integer> pendingIds = new ArrayList();

    private ArrayList<Integer> removedIds = new ArrayList();

    public ArrayList<Integer> checkedIds = new ArrayList();

    public ArrayList<Integer> uncheckedIds = new ArrayList();

    private boolean multiSelect;

    private int maxCount;

    static {
        ELibrary.getLibrary().i1("Nzg3");
    }

    public SelectableItemGroup(Map<Integer, SelectableItem> items, boolean multi) {
        // Set before initItems so the item setup can already read the selection mode.
        this.multiSelect = multi;
        initItems(items);
        // Assigned after initItems, so during item setup maxCount still holds the int default of
        // 0.
        this.maxCount = 9;
    }

    private void initItems(Map<Integer, SelectableItem> items) {
    }

    public final void setMaxCount(int max) {
    }

    public final int getMaxCount() {
        return 0;
    }

    public final SelectionState buildState(boolean isChecked) {
        return null;
    }

    private void resetSelection() {
    }

    private ArrayList<Integer> mergeSelection(ArrayList<Integer> srcIds, int diffId, ArrayList<Integer> mergeIds, boolean replaceOnMax) {
        return null;
    }

    public static ArrayList<Integer> buildIdList(int count) {
        return null;
    }

    private void fade() {
    }

    /**
     * An inner (non-static) class, so every state needs an enclosing group instance.
     */
    public final class SelectionState {

        public Map<Integer, SelectableItem> itemMap;

        public int selectedCount;

        static {
            ELibrary.getLibrary().i1("Nzg2");
        }

        private void fade() {
        }
    }
}
