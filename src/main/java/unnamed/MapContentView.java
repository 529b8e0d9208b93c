/*
 * View that hands out its content view.
 */
package unnamed;

import android.view.View;

public interface MapContentView<P> extends MvpView {
    View getContentView();
}
