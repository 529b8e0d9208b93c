/*
 * Presenter state for picking a purpose: a loading flag, the request with its adapter, and the
 * chosen item and option, which CompanyRequestCallback reads and updates when the request answers.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

public final class CompanyPresenter<V extends CompanyView> extends BasePresenter<V> {
    static {
        ELibrary.getLibrary().i1("MTE4OQ==");
    }

    public CompanyPresenter(Context context) {
        super(context);
    }

    public boolean loading = true;

    public BaseRequest.RequestListener requestCallback = new CompanyRequestCallback(this);

    public CityAdapter adapter;
    public String companyId;
    public ContactSelectInfo selectedItem;
    public ContactSelectInfo selectedOption;
    public UseCarPurposeRequest request;

    private void fade() {}
}
