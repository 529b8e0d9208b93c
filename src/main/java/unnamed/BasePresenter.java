/*
 * Holds the MVP view a presenter works with and the Context it was built with. isViewAttached is
 * true only while view is non-null, so check it before using getView.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;

import com.edog.ELibrary;

public class BasePresenter<V extends MvpView> {
    public V view;
    public Context mContext;

    static {
        ELibrary.getLibrary().i1("MjAz");
    }

    public BasePresenter(Context context) {
        mContext = context;
    }

    @Nullable
    @UiThread
    public final V getView() {
        return view;
    }

    @UiThread
    public final boolean isViewAttached() {
        return view != null;
    }

    private void fade() {}
}
