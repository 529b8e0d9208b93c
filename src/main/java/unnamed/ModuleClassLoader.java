/*
 * Loads classes from one dex file through Android's DexFile as a process-wide singleton, and
 * caches each loaded class by name. getOrCreate builds the instance and loads the file at once,
 * then starts DexLoadThread to check the file against SQLite records kept through DbManager and
 * FileUtils.recordStore. reinstall discards the old instance and runs the same check on the
 * caller's thread; unload releases the instance. When a check fails, the dex is reloaded into an
 * optimized output file and a "useodex" record is written. All static entry points share the class
 * monitor.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

final class ModuleClassLoader extends ClassLoader {
    /**
     * Shared by the static entry points and by DexLoadThread; reinstall replaces it and unload
     * clears it.
     */
    static ModuleClassLoader instance = null;
    private final Context context;
    private RequestConfig config;
    /**
     * Maps class names to classes from the current dexFile. It is cleared on every reload and
     * release, so classes from an earlier file are never returned.
     */
    private final Map<String, Class<?>> classCache = new HashMap();
    DexFile dexFile = null;
    /**
     * True from construction. loadAndUpdate sets it false when the stored record fails its check,
     * and sets it back to true only if a fallback path lets it reload the dex.
     */
    volatile boolean loaded = true;
    /**
     * Directory taken from the stored record's optDir or from FileUtils.loadRecordPath; while it
     * is empty, no new record is written.
     */
    private String odexPath;

    // Lets DexLoadThread run the private loadAndUpdate.
    static void runLoadAndUpdate(ModuleClassLoader loader, Context context, String path, String optimizedDirectory) {
        loader.loadAndUpdate(context, path, optimizedDirectory);
    }

    private ModuleClassLoader(Context context, ClassLoader parent) {
        super(parent);
        this.context = context;
    }

    private void release() {
        closeDexFile();
        this.classCache.clear();
    }

    private void closeDexFile() {
        if (this.dexFile != null) {
            try {
                this.dexFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Clears the cache and closes the previous file before loading, so findClass then reads only
     * the new file. The output path is always optimizedDirectory, a separator and the sanitized
     * source name. Errors are printed and not rethrown.
     */
    private void loadDex(String sourcePath, String outputPath) {
        try {
            this.classCache.clear();
            closeDexFile();
            this.dexFile = DexFile.loadDex(sourcePath, outputPath, 0);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Returns null when either path is empty or the source file is missing; in the missing case
     * FileUtils.writeFile is called with the app name and key instead. Only the first successful
     * call creates, loads and starts the background check; later calls just return the instance.
     */
    static synchronized ModuleClassLoader getOrCreate(Context context, RequestConfig config, String path, String optimizedDirectory, ClassLoader parent) {
        ModuleClassLoader moduleClassLoader = null;
        synchronized (ModuleClassLoader.class) {
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(optimizedDirectory)) {
                CrashHandler2.getInstance(context, config);
                File file = new File(path);
                if (!file.exists()) {
                    FileUtils.writeFile(context, config.appName, config.appKey);
                } else {
                    if (instance == null) {
                        long currentTimeMillis = new Date().getTime();
                        try {
                            instance = new ModuleClassLoader(context.getApplicationContext(), parent);
                            instance.config = config;
                            // Loads at once, so findClass works before the background check
                            // finishes; that check may reload the file afterwards.
                            instance.loadDex(path, optimizedDirectory + File.separator + FileUtils.sanitize(file.getName()));
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                        long currentTimeMillis2 = new Date().getTime();
                        new DexLoadThread(context, path, optimizedDirectory).start();
                    }
                    moduleClassLoader = instance;
                }
            }
        }
        return moduleClassLoader;
    }

    /**
     * Always discards any existing instance and runs the check on the caller's thread, then loads
     * the dex again after loadAndUpdate.
     */
    static synchronized void reinstall(Context context, RequestConfig config, String path, String optimizedDirectory, ClassLoader parent) {
        synchronized (ModuleClassLoader.class) {
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(optimizedDirectory)) {
                CrashHandler2.getInstance(context, config);
                try {
                    File file = new File(path);
                    if (!file.exists()) {
                        FileUtils.writeFile(context, config.appName, config.appKey);
                    } else {
                        if (instance != null) {
                            instance.release();
                        }
                        instance = new ModuleClassLoader(context.getApplicationContext(), parent);
                        instance.config = config;
                        instance.loadAndUpdate(context, path, optimizedDirectory);
                        instance.loadDex(path, optimizedDirectory + File.separator + FileUtils.sanitize(file.getName()));
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }

    static synchronized void unload() {
        synchronized (ModuleClassLoader.class) {
            if (instance != null) {
                instance.release();
                instance = null;
            }
        }
    }

    /**
     * Returns true, meaning no reload, when the record passes FileUtils.checkRecord or when no
     * record exists; in the latter case a new "useodex" record is written if optimizedDirectory is
     * set. Returns false only when a record exists but fails the check.
     */
    private boolean verifyOrUpdate(DbManager dbManager, String fileName, String optimizedDirectory) {
        String path = FileUtils.getCacheFile(this.context, fileName);
        boolean result;
        if (FileUtils.checkRecord(dbManager, fileName, path, this.config)) {
            result = true;
        } else if (FileUtils.recordStore.load(dbManager, fileName) != null) {
            result = false;
        } else {
            if (!TextUtils.isEmpty(this.odexPath)) {
                ModuleInfo.Builder builder = new ModuleInfo.Builder(fileName, Md5Util.md5(path), this.config.appName, this.config.appKey, optimizedDirectory);
                builder.mode = "useodex";
                FileUtils.recordStore.store(dbManager, builder.build(), LocalRecordMapper.hashName(fileName));
            }
            result = true;
        }
        return result;
    }

    /**
     * Any throwable is printed, so the remaining steps are skipped while earlier changes, such as
     * loaded being false, stay in place.
     */
    private void loadAndUpdate(Context context, String path, String optimizedDirectory) {
        long currentTimeMillis = new Date().getTime();
        try {
            DbManager dbManager = new DbManager(context, LocalDbManager.getInstance());
            File file = new File(path);
            ModuleInfo moduleInfo = FileUtils.recordStore.load(dbManager, file.getName());
            if (moduleInfo != null) {
                this.odexPath = moduleInfo.optDir;
            }
            RequestConfig config = this.config;
            String path2 = file.getAbsolutePath();
            String str = FileUtils.buildPath(config.appName, config.appKey);
            // The record keyed by buildPath(appName, appKey) must match the absolute source path.
            // If it does not, the file's record is removed, and a fallback path, when one is
            // found, becomes odexPath and triggers a reload.
            if (!FileUtils.checkRecord(dbManager, str, path2, this.config)) {
                this.loaded = false;
                FileUtils.removeRecord(this.context, dbManager, file.getName());
                String loadRecordPath = FileUtils.loadRecordPath(this.context, dbManager, this.config);
                if (!TextUtils.isEmpty(loadRecordPath)) {
                    this.odexPath = loadRecordPath;
                    loadDex(path, optimizedDirectory + File.separator + FileUtils.sanitize(file.getName()));
                    this.loaded = true;
                }
            }
            if (file.exists()) {
                String path3 = optimizedDirectory + File.separator + FileUtils.sanitize(file.getName());
                File file2 = new File(path3);
                // When an optimized file already exists, the dex is reloaded only if
                // verifyOrUpdate reports a failed record; when none exists, the dex is always
                // loaded to create it and a record is written.
                if (file2.exists()) {
                    if (!verifyOrUpdate(dbManager, FileUtils.sanitize(file.getName()), this.odexPath)) {
                        loadDex(path, optimizedDirectory + File.separator + FileUtils.sanitize(file.getName()));
                        recordOdex(file2, path3, this.odexPath, dbManager);
                    }
                } else {
                    loadDex(path, optimizedDirectory + File.separator + FileUtils.sanitize(file.getName()));
                    recordOdex(file2, path3, this.odexPath, dbManager);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        long currentTimeMillis2 = new Date().getTime();
    }

    /**
     * The odexPath parameter is the optimized file's path and is hashed with Md5Util, while the
     * guard tests the field. The record stores the file's name and receives the field's value as
     * optimizedDirectory.
     */
    private void recordOdex(File file, String odexPath, String optimizedDirectory, DbManager dbManager) {
        if (!TextUtils.isEmpty(this.odexPath)) {
            String encrypt = Md5Util.md5(odexPath);
            String name = file.getName();
            String str = this.config.appName;
            String str2 = this.config.appKey;
            ModuleInfo.Builder builder = new ModuleInfo.Builder(name, encrypt, str, str2, optimizedDirectory);
            builder.mode = "useodex";
            FileUtils.recordStore.store(dbManager, builder.build(), LocalRecordMapper.hashName(name));
        }
    }

    /**
     * Reached after parent delegation fails. A missing dexFile, a null result from
     * DexFile.loadClass or any error ends in a new ClassNotFoundException after the cause is
     * printed. A found class is cached, so later lookups skip the dex.
     */
    @Override // java.lang.ClassLoader
    protected final Class<?> findClass(String name) throws ClassNotFoundException {
        Class<?> call = null;
        try {
            if (this.dexFile == null) {
                throw new ClassNotFoundException(name);
            }
            Class<?> clazz = this.classCache.get(name);
            if (clazz != null) {
                return clazz;
            }
            final Class<?> call2 = this.dexFile.loadClass(name, this);
            this.classCache.put(name, call2);
            call = call2;
            if (call == null) {
                throw new ClassNotFoundException(name);
            }
            return call;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new ClassNotFoundException(name);
        }
    }
}
