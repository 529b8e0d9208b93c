/*
 * Links the fast index beside the country list to the list: each picked letter is shown in the
 * given text view, and the list scrolls to that letter's section.
 */
package unnamed;

import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.login.SelectPhoneActivity;
import com.lorvalix.base.view.RightFastIndexView;

public final class SelectPhoneIndexListener implements RightFastIndexView.OnIndexSelectedListener{
    final SelectPhoneActivity activity;
    /**
     * The text view that echoes the letter picked on the index.
     */
    final TextView indexTextView;
    public SelectPhoneIndexListener(SelectPhoneActivity activitya,TextView indexTextViewa){
        super();
        activity = activitya;
        indexTextView = indexTextViewa;
    }
    /** Shows the letter picked on the index and scrolls the list to its section. */
    @Override
    public final void onIndexSelected(String s)
    {
        indexTextView.setText(s);
        SelectPhoneActivity.scrollToSection(activity, s);
    }
    static {
        ELibrary.getLibrary().i1("MzI0NA==");
    }

    private void fade() {}
}
