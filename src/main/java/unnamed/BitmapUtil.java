package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.edog.ELibrary;

public final class BitmapUtil {
    static {
        // Runs once, on first use, before any scaling method executes.
        ELibrary.getLibrary().i1("MjQx");
    }

    public static float getScreenDensity(Context context) {
        return 0.0F;
    }

    /**
     * 把图片按照指定的百分比进行放大或者缩小
     *
     * @param origin 原图
     * @param ratio  百分比
     * @return 新的bitmap
     */
    public static Bitmap scaleBitmap(Bitmap origin, float ratio) {
        // This overload is chosen only for float arguments. For example, scaleBitmap(b, 2) calls
        // the int size overload, while scaleBitmap(b, 2f) calls this one.
        if (origin == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.preScale(ratio, ratio);
        Bitmap newBitmap = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, false);
        // The original is no longer needed once a new bitmap was made from it.
        if (newBitmap != origin) {
            origin.recycle();
        }
        return newBitmap;
    }

    /**
     * 把图片压缩为指定的大小
     *
     * @param origin 原图
     * @param size   新的尺寸
     * @return 新的bitmap
     */
    public static Bitmap scaleBitmap(Bitmap origin, int size) {
        return null;
    }

    private void fade() {}
}
