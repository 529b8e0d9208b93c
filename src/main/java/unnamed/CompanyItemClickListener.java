/*
 * List-item click listener bound to a company fragment. onItemClick has an empty body, so tapping
 * a row runs no code here and the stored fragment is never read.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.CompanyFragment;

public final class CompanyItemClickListener implements AdapterView.OnItemClickListener {
    final CompanyFragment companyFragment;

    static {
        ELibrary.getLibrary().i1("MTEwNA==");
    }

    public CompanyItemClickListener(CompanyFragment companyFragment) {
        this.companyFragment = companyFragment;
    }

    private void fade() {}

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {}
}
