/*
 * Lazily creates one shared ImprintCache and one shared ImprintStore, each getter synchronized on
 * the class. The cache gets four providers, and then any saved imprint is pushed into each of
 * them. Providers that report inactive are dropped, and the cache is persisted. The store is
 * filled by reading the .imprint file from the app's files directory and decoding it with a
 * Deserializer. Read or decode failures are printed and leave the store's imprint null.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public final class ImprintManager {
	private static ImprintCache cache = null;
	private static ImprintStore store = null;

	public static synchronized ImprintCache getCache(final Context ctx) {
		if (cache == null) {
			cache = new ImprintCache(ctx);
			cache.addProvider(new ImeiProvider(ctx));
			cache.addProvider(new MacProvider(ctx));
			cache.addProvider(new ContextIdProvider(ctx));
			cache.addProvider(new SerialIdProvider(ctx));
			final ImprintCache loaded = cache;
			u.aly.as savedImprint = loaded.loadImprint();
			if (savedImprint != null) {
				// Inactive providers are collected here and removed after the loop, because
				// removing from the HashSet while iterating it would throw
				// ConcurrentModificationException.
				List<IdProvider> removeAfterPasses = new ArrayList<IdProvider>(loaded.providers.size());
				// Locks the cache object so the imprint and provider-set changes do not interleave
				// with other code synchronizing on it.
				synchronized (loaded) {
					loaded.imprint = savedImprint;
					for (IdProvider provider : loaded.providers) {
						provider.updateImprint(loaded.imprint);
						if (!provider.isActive()) {
							removeAfterPasses.add(provider);
						}
					}
					for (IdProvider toRemove : removeAfterPasses) {
						loaded.providers.remove(toRemove);
					}
				}
				// Runs only when a saved imprint was found, after the inactive providers have been
				// removed.
				loaded.persist();
			}
		}
		return cache;
	}

	public static synchronized ImprintStore getStore(final Context ctx) {
		if (store == null) {
			store = new ImprintStore(ctx);
			// Try to load the imprint from a file in the application directory.
			final File f = new File(ctx.getFilesDir(), ".imprint");
			if (f.exists()) {
				byte[] readBytes = null;
				FileInputStream in = null;
				try {
					in = ctx.openFileInput(".imprint");
					readBytes = StreamUtil.readBytes(in);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					StreamUtil.closeQuietly(in);
				}

				if (readBytes != null) {
					try {
						u.aly.at deserializedImprint = new u.aly.at();
						final Deserializer d = new Deserializer();
						d.deserialize(deserializedImprint, readBytes);
						// Assigned only after deserialize returns without throwing, so a failed
						// decode leaves the store's imprint null.
						store.imprint = deserializedImprint;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

		return store;
	}
}
