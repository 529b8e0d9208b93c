package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.edog.ELibrary;

/**
 * Scrolling controller
 */
public abstract class WheelScroller {
	private float lastTouchY;
    private Context context;

    /**
     * Scrolling listener
     */
    public interface ScrollListener {
        /**
         * Scrolling started
         */
        void onScrollStarted();
        /**
         * Scrolling finished
         */
        void onScrollFinished();
        /**
         * Scrolling cancelled
         */
        void onScrollCancelled();
        /**
         * Start of justify is started
         */
        void onJustifyStarted();
        /**
         * Finish of justify is finished
         */
        void onJustifyFinished();
        /**
         * Item changed in scroller
         * @param currentItem current item
         */
        void onItemChanged(int currentItem);
    }

    /**
     * Scrolling task
     */
    Handler animationHandler = new ScrollHandler(this);
    /**
     * Gesture detector
     */
    private GestureDetector gestureDetector;
    /**
     * Scroller
     */
    protected Scroller scroller;
    /**
     * Last scrolling position
     */
    int scrollOffset;
    /**
     * Is scrolling now
     */
    boolean isScrolling;
    /**
     * Listener
     */
    ScrollListener listener;

    static {
        ELibrary.getLibrary().i1("MzQzMQ==");
    }

    /**
     * Constructor
     * @param context the current context
     * @param listener the scrolling listener
     */
    public WheelScroller(Context context, ScrollListener listener) {
        // The detector gets its own listener bound to this scroller. animationHandler already
        // exists at this point, because field initialisers run before the constructor body.
        gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
        // With long press off, pressing and holding does not end gesture handling. Moving the
        // finger afterwards still produces scroll events instead of a long-press event.
        gestureDetector.setIsLongpressEnabled(false);
        // A single Scroller is created per instance. Subclasses reach it through the protected
        // field.
        scroller = new Scroller(context);
        this.listener = listener;
        this.context = context;
    }

    /**
     * Get maximum offset of scrolling item.
     *
     * @return the maximum offset value
     */
    protected abstract int getMaxScroll();
    /**
     * Get minimum offset of scrolling item.
     *
     * @return the minimum offset value
     */
    protected abstract int getMinScroll();
    /**
     * Gets position on specified motion event
     *
     * @param event
     *            the motion event
     * @return position
     */
    protected abstract float getTouchPosition(MotionEvent event);

    /**
     * Scroll the wheel
     *
     * @param offset
     *            the scrolling value
     */
    public final void scrollTo(int offset) {
    }

    /**
     * Stops scrolling
     */
    public final void stopScrolling() {
    }

    public final boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Scrolls the wheel for specified distance
     *
     * @param distance
     *            the scrolling distance
     */
    final void scrollBy(int distance) {
    }

    /**
     * Scrolling implementation
     *
     * @param distance
     *            the distance to scroll
     * @param time
     *            scrolling duration
     */
    protected abstract void startScroll(int distance, int time,int dest);

    /**
     * Justifies wheel
     */
    final void justify() {
    }

    /**
     * Called on scroll
     * @param time scrolling duration
     */
    protected abstract void onScroll(int time);

    /**
     * Clears messages from queue
     */
    private void cancelAnimation() {
    }

    private void finishScrolling() {
    }

    private void fade() {}
}
