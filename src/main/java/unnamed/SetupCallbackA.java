package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.base.mode.CompanyEntry;
import com.lorvalix.biz.mine.more.activity.MyUserSetup;

/**
 * Request listener bound to one MyUserSetup screen, set once at construction.
 */
public final class SetupCallbackA implements BaseRequest.RequestListener {
    final MyUserSetup setup;

    static {
        ELibrary.getLibrary().i1("Njc2");
    }

    public SetupCallbackA(MyUserSetup aSetup) {
        setup = aSetup;
    }

    @Override
    public final void success() {
        // The companies came: the list shows them with the default one marked.
        CompanyEntry entry = setup.enterpriseRequest.companyEntry;
        CompanyAdapter adapter = MyUserSetup.getCompanyAdapter(setup);
        adapter.clear();
        adapter.addAll(entry.companys);
        adapter.selectedPosition = entry.companys.indexOf(entry.defaultCompany);
        MyUserSetup.getCompanyLayout(setup).setVisibility(entry.isCompany ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the company part stays hidden.
    }

    private void fade() {}
}
