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
        // This cast throws ClassCastException unless the delegate also implements SectionIndexer.
        // Choose this wrapper only for such delegates.
        sectionIndexer = (SectionIndexer) delegate;
    }

    @Override
    public int getPositionForSection(int section) {
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    private void fade() {}
}
