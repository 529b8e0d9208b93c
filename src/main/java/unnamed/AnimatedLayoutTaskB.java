/*
 * An animation listener tied to one AnimatedLayout; its finish callback is empty, so nothing
 * follows an animation's end.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.view.AnimatedLayout;

public final class AnimatedLayoutTaskB extends AnimatedLayout.BaseAnimationListener {

    final AnimatedLayout layout;

    static {
        ELibrary.getLibrary().i1("MjYw");
    }

    public AnimatedLayoutTaskB(AnimatedLayout layout) {
        // The qualified super call makes the given layout the enclosing instance of this
        // inner-class listener.
        layout.super((byte) 0);
        this.layout = layout;
    }

    @Override
    public final void onAnimationFinished() {}

    private void fade() {}
}
