package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * A view's translation kept beside it, for releases before View had its own (API 11): one proxy
 * per view, for as long as the view lives.
 */
public final class ViewProxy {

    private static final WeakHashMap<View, ViewProxy> PROXIES = new WeakHashMap<View, ViewProxy>();

    /**
     * The vertical translation last given to the view, 0 until one is given.
     */
    public float translationY;

    private ViewProxy() {
    }

    public static ViewProxy wrap(View view) {
        ViewProxy proxy = PROXIES.get(view);
        if (proxy == null) {
            proxy = new ViewProxy();
            PROXIES.put(view, proxy);
        }
        return proxy;
    }
}
