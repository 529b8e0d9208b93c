/*
 * Scrolls the country list when its sticky header is tapped, reading the header's item id as a
 * section letter.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.login.SelectPhoneActivity;
import com.ixratia.ucar.third.stickylistheaders.StickyListHeadersListView;

public final class SelectPhoneHeaderListener implements StickyListHeadersListView.c{
    final SelectPhoneActivity activity;
    static {
        ELibrary.getLibrary().i1("MzI0Mg==");
    }
    public SelectPhoneHeaderListener(SelectPhoneActivity activitya){
        super();
        activity = activitya;
    }
    /** A tap on the sticky header brings its section's first country to the top. */
    @Override
    public final void y(int i){
        CountryCodeAdapter adapter = SelectPhoneActivity.getCountryAdapter(activity);
        if (adapter != null) {
            // The id is cast to a char, so an id of 65 scrolls to section "A"; a null adapter
            // means no scroll.
            SelectPhoneActivity.scrollToSection(activity, String.valueOf((char) adapter.getItemIdAt(i)));
        }
    }

    private void fade() {}
}
