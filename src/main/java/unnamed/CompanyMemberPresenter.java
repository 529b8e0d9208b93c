package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.company.mode.CompanyMemInfo;

/**
 * Presenter for company member details, generic so any UserDetailView subtype can serve as its view.
 */
public final class CompanyMemberPresenter<V extends UserDetailView> extends BaseUserPresenter<V> {
    public CompanyMemInfo memberInfo;
    public Context context;

    public String companyId;

    static {
        // Runs once, at class initialization.
        ELibrary.getLibrary().i1("NTMy");
    }

    public CompanyMemberPresenter(Context context) {
        super(context);
        // The context also goes into this class's own public field, readable without the base
        // class.
        this.context = context;
    }

    @Override
    public final void hideEmptyView() {

    }

    @Override
    public final void showEmptyView() {

    }

    @Override
    public final void refreshData() {

    }

    @Override
    public final void clearData() {

    }

    @Override
    public final void registerListeners() {

    }

    @Override
    public final void initContent() {

    }

    public final void createViews() {

    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void releaseResources() {

    }

    private void fade() {
    }
}
