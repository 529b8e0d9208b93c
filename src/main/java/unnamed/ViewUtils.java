package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View helpers.
 */
public final class ViewUtils {

    /** Puts the drawable behind the view (the whole background, padding from the drawable). */
    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
