package unnamed;

import android.view.animation.Interpolator;

import com.edog.ELibrary;

/**
 * Quintic ease-out: fast at first, slowing to a stop at 1.0 (0.5 of the time gives about 0.97).
 */
final class ZeroInterpolator implements Interpolator {

    static {
        ELibrary.getLibrary().i1("MTAxMA==");
    }

    @Override
    public final float getInterpolation(float i) {
        i -= 1.0F;
        return i * i * i * i * i + 1.0F;
    }

    private void fade() {}
}
