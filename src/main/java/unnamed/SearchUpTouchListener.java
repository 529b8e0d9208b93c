/*
 * Touch listener for the pick-up search fragment that consumes every touch on the view it is
 * attached to.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.SearchUpAddressFragment;

public final class SearchUpTouchListener implements View.OnTouchListener {
    final SearchUpAddressFragment searchUpFragment;

    static {
        ELibrary.getLibrary().i1("MTExOA==");
    }

    public SearchUpTouchListener(SearchUpAddressFragment searchUpAddressFragment) {
        this.searchUpFragment = searchUpAddressFragment;
    }

    private void fade() {}

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true marks each event handled, so the view's own touch handling and its click
        // listener do not receive it.
        return true;
    }
}
