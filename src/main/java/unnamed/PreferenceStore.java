/*
 * Static wrapper over one private SharedPreferences file named after the app's package. init must
 * run first, because every method uses the prefs field it sets. Writes commit at once. Reads
 * swallow any exception and return the given default. Two helpers turn an ArrayList into a Base64
 * string of its Java serialization and back again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.lorvalix.singledex.SingleDex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class PreferenceStore {

    /**
     * Null until init. Before that, the writers throw NullPointerException, while the readers
     * catch it and return their default.
     */
    private static SharedPreferences prefs = null;


    public static void init(Context context) {
        // The preferences of the application being started; one made again (as each test makes
        // its own) brings its own, instead of the first one's.
        prefs = context.getSharedPreferences(context.getPackageName(), android.content.Context.MODE_PRIVATE);
    }

    public static void remove(String paramString) {

        SharedPreferences.Editor localEditor = prefs.edit();

        localEditor.remove(paramString);

        // commit writes synchronously, so the removal is stored by the time this returns.
        localEditor.commit();

    }

    public static synchronized void putString(String key, String value) {

        // A null key or value writes nothing and leaves any existing entry unchanged.
        if (key != null && value != null) {

            SharedPreferences.Editor localEditor = prefs.edit();

            localEditor.putString(key, value);

            localEditor.commit();

        }

    }

    public static void putBoolean(String key, boolean value) {

        SharedPreferences.Editor localEditor = prefs.edit();

        localEditor.putBoolean(key, value);

        localEditor.commit();

    }

    public static void putInt(String key, int value) {

        SharedPreferences.Editor localEditor = prefs.edit();

        localEditor.putInt(key, value);

        localEditor.commit();

    }

    public static void putLong(String key, long value) {

        SharedPreferences.Editor localEditor = prefs.edit();

        localEditor.putLong(key, value);

        localEditor.commit();

    }

    /**
     * The parameter doubles as the default. It comes back unchanged when the key is missing or the
     * read throws, as when the stored value has another type.
     */
    public static boolean getBoolean(String key, boolean value) {

        try {

            value = prefs.getBoolean(key, value);

        } catch (Exception e) {

        }

        return value;

    }

    /**
     * As in getBoolean, the passed value is the fallback for a missing key or a failed read.
     */
    public static int getInt(String key, int value) {

        try {

            value = prefs.getInt(key, value);

        } catch (Exception e) {

        }

        return value;

    }

    /**
     * defValue is returned as given when the key is missing or the read throws.
     */
    public static String getString(String key, String defValue) {

        try {

            defValue = prefs.getString(key, defValue);

        } catch (Exception e) {

        }

        return defValue;

    }

    /**
     * Returns 0 for a missing or unreadable key.
     */
    public static long getLong(String paramString) {

        long l = 0L;

        try {

            l = prefs.getLong(paramString, 0L);

        } catch (Exception e) {

        }

        return l;

    }

    /**
     * Reads exactly as getLong does, with the same 0 fallback.
     */
    public static long getLongDefault(String paramString) {

        long l = 0L;

        try {

            l = prefs.getLong(paramString, 0L);

        } catch (Exception e) {

        }

        return l;

    }

    public static String serializeList(ArrayList paramArrayList) {
        String result;
        try {
            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream localObjectOutputStream = new ObjectOutputStream(localByteArrayOutputStream);
            localObjectOutputStream.writeObject(paramArrayList);
            // Flag 2 is Base64.NO_WRAP, so the string holds no line breaks.
            result = new String(Base64.encode(localByteArrayOutputStream.toByteArray(), 2), Charset.forName("UTF-8"));
            localObjectOutputStream.close();

            return result;
        } catch (Exception e) {
            // Any failure during writing yields an empty string, never null.
            result = "";
        }
        return result;
    }

    public static List deserializeList(String paramString) {

        ByteArrayInputStream localByteArrayInputStream = null;
        ObjectInputStream localObjectInputStream = null;

        try {

            // Flag 0 is Base64.DEFAULT, which also decodes the unwrapped string serializeList
            // writes.
            localByteArrayInputStream = new ByteArrayInputStream(Base64.decode(paramString.getBytes(Charset.forName("UTF-8")), 0));
            localObjectInputStream = new ObjectInputStream(localByteArrayInputStream);

            // Only an ArrayList is accepted; any other stored object fails the cast and ends in
            // the empty list below.
            ArrayList localArrayList = (ArrayList) localObjectInputStream.readObject();

            return localArrayList;

        } catch (Exception e) {

            e.printStackTrace();

        } finally {

            try {

                if (localByteArrayInputStream != null) {

                    localByteArrayInputStream.close();

                }

                if (localObjectInputStream != null) {

                    localObjectInputStream.close();

                }

            } catch (Exception e) {

                e.printStackTrace();

            }

        }

        // Reached only on failure, such as a null or malformed string, a read error or the wrong
        // type. The caller gets an empty list, not null.
        return new ArrayList();

    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
