/*
 * Binds a Context and keeps read and write offsets plus a buffer size, all starting at zero.
 * Construction stores the context and then runs initState. Static helpers convert between byte
 * arrays and BitSets and resolve cache files, and two reflection helpers call a declared
 * no-argument method by name, one returning the raw result and one an int.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import com.edog.ELibrary;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.BitSet;

public final class TileStorage {
    static {
        ELibrary.getLibrary().i1("Mjc5OQ==");
    }

    private Context context;
    private int readOffset = 0;
    private int writeOffset = 0;
    /**
     * Package-private, so other classes in this package can read or change it directly.
     */
    int bufferSize = 0;

    protected static com.loc.bt buildLocation(Location mLastLocation, LocationTracker locationTracker, int index, byte type, long currentTimes, boolean enabled) {
        return null;
    }

    protected static BitSet bytesToBitSet(byte[] data) {
        return null;
    }

    protected static boolean isStorageReady() {
        return false;
    }

    protected static File getCacheDir(Context context) {
        return null;
    }

    private static ArrayList listFileEntries(File[] files) {
        return null;
    }

    private static int combineFlags(int first, int second) {
        return 0;
    }

    protected static byte[] packBytes(byte[] data) {
        return null;
    }

    public static byte[] transformBytes(byte[] src, int token) {
        return null;
    }

    protected static byte[] bitSetToBytes(BitSet bits) {
        return null;
    }

    protected final void initState() {
    }

    protected final boolean isExpired(long time) {
        return false;
    }

    private File getPrimaryFile() {
        return null;
    }

    private int countPending() {
        return 0;
    }

    final File getTempFile() {
        return null;
    }

    private File fileForTimestamp(long time) {
        return null;
    }

    protected final File resolveFile(long time) {
        return null;
    }

    protected TileStorage(Context context) {
        // Assigned before initState runs, so initState sees the supplied context rather than null.
        this.context = context;
        initState();
    }

    public static Object invokeMethod(Object obj, String str, Object... objArr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // getDeclaredMethod with only a name matches a no-argument method declared on the runtime
        // class itself, so inherited methods are not found (NoSuchMethodException). objArr must
        // therefore be empty, or invoke throws IllegalArgumentException.
        Method declaredMethod = obj.getClass().getDeclaredMethod(str);
        if (!declaredMethod.isAccessible()) {
            // Lets private or package-private methods be called; it is only set when the method is
            // not already accessible.
            declaredMethod.setAccessible(true);
        }
        return declaredMethod.invoke(obj, objArr);
    }


    public static int invokeIntMethod(Object obj, String str, Object... objArr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method declaredMethod = obj.getClass().getDeclaredMethod(str);
        if (!declaredMethod.isAccessible()) {
            declaredMethod.setAccessible(true);
        }
        // The result is cast to Integer and unboxed, so a null return throws NullPointerException
        // and a non-Integer return throws ClassCastException.
        return (Integer) declaredMethod.invoke(obj, objArr);
    }
}
