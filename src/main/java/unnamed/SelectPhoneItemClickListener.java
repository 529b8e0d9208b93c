/*
 * Returns the tapped country from the picker: it reads the country at the tapped position from the
 * activity's adapter, sets it as an OK result under "country", and closes the picker.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.login.SelectPhoneActivity;

public final class SelectPhoneItemClickListener implements AdapterView.OnItemClickListener{
    final SelectPhoneActivity activity;
    static {
        ELibrary.getLibrary().i1("MzI0Mw==");
    }
    public SelectPhoneItemClickListener(SelectPhoneActivity activitya){
        super();
        activity = activitya;
    }
    /** Hands the country tapped back to the login screen ("country") and closes. */
    @Override
    public final void onItemClick(AdapterView<?> view, View itemView, int position, long id){
        Intent data = new Intent();
        // The adapter is used without a null check, so it must be set before any item can be
        // tapped.
        data.putExtra("country", SelectPhoneActivity.getCountryAdapter(activity).getCountry(position));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    private void fade() {}
}
