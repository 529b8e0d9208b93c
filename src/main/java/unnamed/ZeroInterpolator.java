package unnamed;

import android.view.animation.Interpolator;

import com.edog.ELibrary;

/**
 * Maps every input to 0.0 whatever the elapsed fraction.
 */
final class ZeroInterpolator implements Interpolator {

    static {
        ELibrary.getLibrary().i1("MTAxMA==");
    }

    @Override
    public final float getInterpolation(float i) {
        return 0.0F;
    }

    private void fade() {}
}
