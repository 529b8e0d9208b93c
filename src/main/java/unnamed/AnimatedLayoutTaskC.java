/*
 * An animation listener bound to one AnimatedLayout; onAnimationFinished is empty, so the end of
 * an animation starts nothing more.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.view.AnimatedLayout;

public final class AnimatedLayoutTaskC extends AnimatedLayout.BaseAnimationListener {

    final AnimatedLayout layout;

    static {
        ELibrary.getLibrary().i1("MjYx");
    }

    public AnimatedLayoutTaskC(AnimatedLayout layout) {
        // The qualified super call makes the given layout the enclosing instance of this listener.
        layout.super((byte) 0);
        this.layout = layout;
    }

    @Override
    public final void onAnimationFinished() {}

    private void fade() {}
}
