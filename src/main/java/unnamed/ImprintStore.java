package unnamed;

import android.content.Context;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the current imprint.
 */
final public class ImprintStore {
    static final byte[] salt = "pbl0".getBytes();

    /**
     * The imprint to store/load
     */
    u.aly.at imprint;

    /**
     * The context used for files access
     */
    Context context;

    /**
     * Construct the imprint handler with a given context.
     * @param ctx An application context
     */
    public ImprintStore(Context ctx){
        imprint = null;
        this.context = ctx;
    }

    /**
     * Compute a digest of the current imprint to see if it has changed.
     * @param imprint The imprint to compute a digest of
     * @return The digest string, lower-cased
     */
    public static String computeDigest(u.aly.at imprint){
        final StringBuilder imprintString = new StringBuilder();

        // Sorting the keys makes the digest independent of the source map's iteration order.
        final Map<String, u.aly.au> imprintValues = new TreeMap<String, u.aly.au>(imprint.d());
        for (final Map.Entry<String, u.aly.au> entry : imprintValues.entrySet()){
            imprintString.append(entry.getKey());
            imprintString.append(entry.getValue().c());
            imprintString.append(entry.getValue().f());
            imprintString.append(entry.getValue().j());
        }
        // imprint.b is appended after all entries, so a change to it alone still changes the
        // digest.
        imprintString.append(imprint.b);

        // Locale.US keeps the lowercasing the same whatever the device's default locale.
        return StreamUtil.digest(imprintString.toString()).toLowerCase(Locale.US);
    }

    /**
     * @return The current imprint, or null if it isn't loaded yet.
     */
    public final synchronized u.aly.at getImprint() {
        return imprint;
    }
}
