package unnamed;

import android.annotation.SuppressLint;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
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

    /**
     * The ids of the page shown now (see buildState).
     */
    public ArrayList<Integer> checkedItems = new ArrayList();

    /**
     * The ids still to come on the next pages, in turn.
     */
    private ArrayList<Integer> pendingIds = new ArrayList();

    private ArrayList<Integer> removedIds = new ArrayList();

    /**
     * The ids the user picked, ascending.
     */
    public ArrayList<Integer> checkedIds = new ArrayList();

    /**
     * Every item id, ascending: the order the pages go through them.
     */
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
        // The label view has nine tags: a page holds at most nine items.
        this.maxCount = 9;
    }

    private void initItems(Map<Integer, SelectableItem> items) {
        if (items != null) {
            itemMap.putAll(items);
        }
        uncheckedIds.addAll(itemMap.keySet());
        Collections.sort(uncheckedIds);
        resetSelection();
    }

    /**
     * Records the item id as picked (the label view calls it when a tag is lit); an id picked
     * already or not in the group changes nothing.
     */
    public final void setMaxCount(int max) {
        if (itemMap.containsKey(max) && !checkedIds.contains(max)) {
            checkedIds.add(max);
            Collections.sort(checkedIds);
        }
    }

    /**
     * The number of items in the group.
     */
    public final int getMaxCount() {
        return itemMap.size();
    }

    /**
     * The page to show: the picked items first (selectedCount of them), then the next items in
     * turn up to maxCount. isChecked starts over from the first page; otherwise the page follows the
     * one shown now, coming round to the first items again after the last.
     */
    public final SelectionState buildState(boolean isChecked) {
        if (isChecked) {
            resetSelection();
        }
        SelectionState state = new SelectionState();
        state.itemMap = new LinkedHashMap<Integer, SelectableItem>();
        for (Integer id : checkedIds) {
            state.itemMap.put(id, itemMap.get(id));
        }
        state.selectedCount = state.itemMap.size();
        int rest = uncheckedIds.size();
        while (state.itemMap.size() < maxCount && rest-- > 0) {
            if (pendingIds.isEmpty()) {
                pendingIds.addAll(uncheckedIds);
            }
            Integer id = pendingIds.remove(0);
            if (!state.itemMap.containsKey(id)) {
                state.itemMap.put(id, itemMap.get(id));
            }
        }
        checkedItems.clear();
        checkedItems.addAll(state.itemMap.keySet());
        return state;
    }

    private void resetSelection() {
        pendingIds.clear();
        pendingIds.addAll(uncheckedIds);
    }

    private ArrayList<Integer> mergeSelection(ArrayList<Integer> srcIds, int diffId, ArrayList<Integer> mergeIds, boolean replaceOnMax) {
        return null;
    }

    /**
     * The numbers 0 to count - 1 in a random order.
     */
    public static ArrayList<Integer> buildIdList(int count) {
        ArrayList<Integer> ids = new ArrayList<Integer>();
        for (int i = 0; i < count; i++) {
            ids.add(i);
        }
        Collections.shuffle(ids);
        return ids;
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
