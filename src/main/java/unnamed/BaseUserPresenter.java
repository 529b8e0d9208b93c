package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.mode.UserDetailEntry;

/**
 * Base presenter for user-detail screens; V must be a UserDetailView. Only context is set at
 * construction, so the request fields and userDetail start null.
 */
public class BaseUserPresenter<V extends UserDetailView> extends BasePresenter<V> {
    public UnpaidOrderRequest unpaidOrderRequest;
    public UnbindCreditCardRequest helper;
    UserDetailEntry userDetail;
    public Context context;

    static {
        // Runs once when the class is first loaded, before any instance is built.
        ELibrary.getLibrary().i1("NTMx");
    }

    private void fade() {
    }

    public BaseUserPresenter(Context context) {
        super(context);
        // Keeps its own reference to the context as well as handing it to the superclass.
        this.context = context;
    }

    public void clearData() {
    }

    public void hideEmptyView() {
    }

    public void initContent() {
    }

    public final void initViews() {
    }

    public void loadData() {
    }

    public void refreshData() {
    }

    public void registerListeners() {
    }

    public void releaseResources() {
    }

    public void showEmptyView() {
    }
}
