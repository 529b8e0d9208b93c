/*
 * A View.OnClickListener bound at construction to one StickyListHeadersListView; its onClick body
 * is empty, so clicks on the view it is attached to do nothing here.
 */
package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.ucar.third.stickylistheaders.StickyListHeadersListView;

/**
 * Provides listening the header view click events.
 */
public final class HeaderClickListener implements View.OnClickListener {
    final StickyListHeadersListView listView;

    static {
        ELibrary.getLibrary().i1("MzQ0Mg==");
    }

    public HeaderClickListener(StickyListHeadersListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View view) {
    }

    private void fade() {}
}
