package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;
import com.lorvalix.singledex.SingleDex;

import java.util.LinkedList;
import java.util.List;

/**
 * Recycle items from wheel
 */
public class ItemRecycler {
    private static final String LOG_TAG = ItemRecycler.class.getName();
    // recycled item views
    public List<View> cachedViews;
    // recycled empty item views
    public List<View> recycledViews;
    // Wheel view
    private AbstractWheel wheel;

    public ItemRecycler(AbstractWheel wheel) {
        this.wheel = wheel;
    }

    /**
     * Recycles items from specified layout. Iterates over layout children and
     * checks if they can be recycled.
     * Recycled views are added to list of recycled views or cached views
     *
     * @param container
     *            the layout containing wheel items
     * @param firstItemPos
     *            the position of first visible item which is to check for need
     *            to recycle
     * @param range
     *            the range of visible items
     * @return the position of first visible (non-recycled) item
     */
    public final int recycleItems(LinearLayout container, int firstItemPos, ItemRange range) {
        // index is the adapter position of child i. It advances on every pass, while i advances
        // only when a child is kept.
        int index = firstItemPos;
        // The child count is read again on each pass because removeViewAt shrinks the layout.
        for (int i = 0; i < container.getChildCount();) {
            // The visible range is inclusive at both ends, first through getLast().
            if (!(index >= range.first && index <= range.getLast())) {
                // Item is out of the visible range
                View container1 = container.getChildAt(i);
                int v = wheel.getViewAdapter().getItemsCount();
                // On a cyclic wheel every position maps to a real item, so nothing goes to the
                // empty-view list.
                if ((index < 0 || index >= v) && !wheel.isCyclic()) {
                    // Empty item view
                    recycledViews = addToList(container1, recycledViews);
                } else {
                    // Item view
                    cachedViews = addToList(container1, cachedViews);
                }
                // Remove view
                container.removeViewAt(i);
                // If we remove view at position of 0
                // we have to increase first item position
                if (i == 0) {
                    // Only removals at the front shift the start. For example, dropping position 2
                    // from the front makes 3 the first visible position.
                    firstItemPos++;
                }
            } else {
                // Next view
                i++;
            }

            index++;
        }
        return firstItemPos;
    }

    /**
     * Adds a view to a list
     *
     * @param view
     *            the view to add
     * @param oldList
     *            the list to add in, if it is null a new list will be created
     * @return specified or newly created list with cached item
     */
    private static List<View> addToList(View view, List<View> oldList) {
        // The list is created lazily, so callers must store the returned list rather than rely on
        // the one they passed in.
        List<View> result = oldList;
        if (result == null) {
            result = new LinkedList<View>();
        }
        result.add(view);
        return result;
    }

    /**
     * Pops a view from a list
     *
     * @param list
     *            a list to pop
     * @return popped view
     */
    public static View pollFirstView(List<View> list) {
        View result = null;
        // Returns null for a null or empty list.
        if (list != null && list.size() > 0) {
            result = list.get(0);
            // Takes views from the head, so they are reused in the order they were recycled.
            list.remove(0);
        }
        return result;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
