package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.login.SelectPhoneActivity;

/**
 * Item-click listener for the phone list. The activity reference is set at construction and never
 * reassigned.
 */
public final class SelectPhoneItemClickListener implements AdapterView.OnItemClickListener{
    final SelectPhoneActivity activity;
    static {
        // Runs once at class initialisation, before the first instance is built.
        ELibrary.getLibrary().i1("MzI0Mw==");
    }
    public SelectPhoneItemClickListener(SelectPhoneActivity activitya){
        super();
        activity = activitya;
    }
    @Override
    public final void onItemClick(AdapterView<?> view, View itemView, int position, long id){
    }

    private void fade() {}
}
