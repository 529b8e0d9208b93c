/*
 * Single-method callback interface whose onViewReady hands the implementer a View.
 */
package unnamed;

import android.view.View;

public interface ViewCallback {

    void onViewReady(View view);
}
