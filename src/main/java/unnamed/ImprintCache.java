package unnamed;

import android.content.Context;

import com.edog.ELibrary;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Caches the identity info gathered by the registered providers in a private file.
 */
final public class ImprintCache {
    static {
        ELibrary.getLibrary().i1("MTQ3Mw==");
    }

    /**
     * The file name of the private file to use for the cache
     */
    private final String fileName = "umeng_it.cache";

    /**
     * The current version of the identity information we have
     */
    u.aly.as imprint = null;

    /**
     * The time when the identity information was last updated
     */
    long lastUpdated;

    /**
     * The amount of time that must elapse before an identity value is considered stale
     */
    long expiryMillis;

    /**
     * The set of IdProvider objects we are using.
     */
    Set<IdProvider> providers = new HashSet<IdProvider>();

    /**
     * The file in which we store the identity cache.
     */
    private File cacheFile;

    /**
     * Construct a new cache backed by a file in the application's files directory.
     *
     * @param context The current application context
     */
    public ImprintCache(Context context) {
        // Stored in the app's private files directory, one per context.
        cacheFile = new File(context.getFilesDir(), fileName);

        // By default, expire after 24 hours.
        expiryMillis = TimeUnit.DAYS.toMillis(1);
    }

    public final void addProvider(IdProvider ip) {
    }

    final void persist() {
    }

    public final void load() {
    }

    public final void save() {
    }

    final u.aly.as loadImprint() {
        return null;
    }
}
