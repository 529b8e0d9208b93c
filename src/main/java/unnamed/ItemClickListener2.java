/*
 * A click listener that records a WrappedAdapter and one fixed item position at construction;
 * onClick is empty, so neither value is read here.
 */
package unnamed;

import android.view.View;

import com.edog.ELibrary;

/**
 * Provides listening the item click events.
 */
final class ItemClickListener2 implements View.OnClickListener {
    final WrappedAdapter owner;
    final int position;

    static {
        ELibrary.getLibrary().i1("MzQzOA==");
    }

    ItemClickListener2(WrappedAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
    }

    private void fade() {}
}
