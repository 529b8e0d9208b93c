package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that holds one list item; CheckableItemView is the one that can be checked.
 */
class ItemView extends FrameLayout {

    public ItemView(Context context) {
        super(context);
    }
}
