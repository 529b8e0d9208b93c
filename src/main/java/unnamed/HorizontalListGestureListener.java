/*
 * Turns gestures on a HorizontalListView into list actions. Drags scroll the list by the gesture's
 * distance, and flings pass their horizontal speed to the list. Taps and long presses are matched
 * against the visible children by screen bounds. The matched child's index is offset by the list's
 * first visible position to give the adapter position, and the listeners registered on the list
 * are called with that position.
 */
package unnamed;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.HorizontalListView;

public final class HorizontalListGestureListener extends GestureDetector.SimpleOnGestureListener {
    static {
        ELibrary.getLibrary().i1("MzIyMg==");
    }

    final HorizontalListView listView;

    public HorizontalListGestureListener(HorizontalListView listView) {
        super();
        this.listView = listView;
    }

    /**
     * A touch stops a fling and takes the gesture.
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        // fling(0) is called only while the list is moving, so touching a still list changes
        // nothing.
        if (listView.isScrolling()) {
            listView.fling(0);
        }
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float
            velocityX, float
                                         velocityY) {
        // Only velocityX is used. The vertical speed is dropped, and the list's answer becomes the
        // gesture's result.
        return listView.fling(velocityX);
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        for (int i = 0; i < listView.getChildCount(); i++) {
            View child = listView.getChildAt(i);
            if (isTouchInside(e, child)) {
                // For example, if the first visible position is 5 and the touch is inside the
                // third child (i = 2), the adapter position is 7.
                int position = HorizontalListView.getFirstPosition(listView) + i;
                // Without a long-click listener, the pressed child is found but nothing happens.
                // The break stops the search at the first child that contains the point.
                if (HorizontalListView.getItemLongClickListener(listView) != null) {
                    HorizontalListView.getItemLongClickListener(listView).onItemLongClick(listView, child, position,
                            listView.mAdapter.getItemId(position));
                }
                break;
            }
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e2, MotionEvent e1, float
            distanceX,
                                  float distanceY) {
        // distanceX is the previous x minus the current x, so it is positive when the finger moves
        // left. It is passed on unchanged.
        listView.scrollList(distanceX);
        return true;
    }

    /**
     * A tap on an item clicks and selects it.
     */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        for (int i = 0; i < listView.getChildCount(); i++) {
            View child = listView.getChildAt(i);
            if (isTouchInside(e, child)) {
                int position = HorizontalListView.getFirstPosition(listView) + i;
                // The id is read once and given to both listeners. The click listener runs before
                // the selection listener.
                long id = listView.mAdapter.getItemId(position);
                if (HorizontalListView.getItemClickListener(listView) != null) {
                    HorizontalListView.getItemClickListener(listView).onItemClick(listView, child, position, id);
                }
                if (HorizontalListView.getItemSelectedListener(listView) != null) {
                    HorizontalListView.getItemSelectedListener(listView).onItemSelected(listView, child, position, id);
                }
                break;
            }
        }
        return true;
    }

    /**
     * The child's bounds and the event both use raw screen coordinates, so the test works wherever
     * the list sits in the window. A child at (100, 50) sized 80 by 40 contains (179, 89) but not
     * (180, 89), because Rect.contains excludes the right and bottom edges.
     */
    private static boolean isTouchInside(MotionEvent motionEvent, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
    }

    private void fade() {
    }
}
