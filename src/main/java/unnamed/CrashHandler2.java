/*
 * Installs itself as the process-wide default uncaught exception handler the first time
 * getInstance is called, and remembers whichever handler was installed before. Every uncaught
 * exception is then passed straight to that earlier handler.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

public final class CrashHandler2 implements Thread.UncaughtExceptionHandler {
    private static CrashHandler2 instance;
    private Context appContext;
    private RequestConfig config;
    private Thread.UncaughtExceptionHandler defaultHandler;

    static {
        ELibrary.getLibrary().i1("Mjc2OQ==");
    }

    private CrashHandler2(Context context, RequestConfig config) {
        this.appContext = context.getApplicationContext();
        this.config = config;
        // This must be read before the next line replaces it; otherwise defaultHandler would be
        // this object and uncaughtException would call itself.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Only the first call's context and config are kept; later calls ignore their arguments and
     * return the existing instance.
     */
    static synchronized CrashHandler2 getInstance(Context context, RequestConfig config) {
        if (instance == null) {
            instance = new CrashHandler2(context, config);
        }
        return instance;
    }

    /**
     * Hands the crash on to the handler that was there before.
     */
    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
