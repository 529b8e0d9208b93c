/*
 * Class loading makes a fixed ELibrary call; private helpers round to eight decimals and produce
 * small trigonometric offsets from a degree value.
 */
package unnamed;

import com.amap.api.location.DPoint;
import com.edog.ELibrary;

import java.math.BigDecimal;

public final class CoordinateConverter {
    static {
        ELibrary.getLibrary().i1("Mjc5OA==");
    }

    public static DPoint convert(DPoint dPoint) {
        return null;
    }

    private static double roundToEightDigits(double d) {
        // The 4 is BigDecimal's half-up rounding mode; for example, 116.3974829163 becomes
        // 116.39748292.
        return new BigDecimal(d).setScale(8, 4).doubleValue();
    }

    private static double latitudeOffset(double d) {
        // The constant is pi/180, turning degrees into radians; the result stays within plus or
        // minus 2e-5, and 0 gives 0.
        return Math.sin(3000.0d * d * 0.017453292519943295d) * 2.0E-5d;
    }

    private static double longitudeOffset(double d) {
        // Same degree-to-radian scaling with cosine, so the result stays within plus or minus
        // 3e-6, and 0 gives 3e-6.
        return Math.cos(3000.0d * d * 0.017453292519943295d) * 3.0E-6d;
    }


}
