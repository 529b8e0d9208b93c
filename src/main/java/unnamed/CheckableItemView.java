/*
 * An ItemView that implements Android's Checkable contract: isChecked always returns false, and
 * setChecked and toggle have empty bodies, so the reported state never changes.
 */
package unnamed;

import android.content.Context;
import android.widget.Checkable;

import com.edog.ELibrary;

/**
 * Checkable item view
 */
final class CheckableItemView extends ItemView implements Checkable {
    static {
        ELibrary.getLibrary().i1("MzQ0MA==");
    }

    public CheckableItemView(Context context) {
        super(context);
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setChecked(final boolean checked) {
    }

    @Override
    public void toggle() {
    }

    private void fade() {}
}
