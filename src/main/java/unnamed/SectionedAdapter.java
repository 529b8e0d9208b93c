/*
 * Wraps an ExtendedListAdapter in a WrappedAdapter and adds SectionIndexer by forwarding
 * getSections, getPositionForSection and getSectionForPosition unchanged to the same delegate
 * object.
 */
package unnamed;

import android.content.Context;
import android.widget.SectionIndexer;

import com.edog.ELibrary;

/**
 * A wrapper wraps ExtendedListAdapter to implement SectionIndexer.
 */
public final class SectionedAdapter extends WrappedAdapter implements SectionIndexer {
    final SectionIndexer sectionIndexer;

    static {
        ELibrary.getLibrary().i1("MzQ0MQ==");
    }

    public SectionedAdapter(Context context, ExtendedListAdapter delegate) {
        super(context, delegate);
        // The cast happens once, here: a delegate that is not also a SectionIndexer makes the
        // constructor throw ClassCastException, so the forwarding methods need no check.
        sectionIndexer = (SectionIndexer) delegate;
    }

    @Override
    public int getPositionForSection(int section) {
        return sectionIndexer.getPositionForSection(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return sectionIndexer.getSectionForPosition(position);
    }

    @Override
    public Object[] getSections() {
        return sectionIndexer.getSections();
    }

    private void fade() {}
}
