package unnamed;

import com.edog.ELibrary;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;
    public Thread.UncaughtExceptionHandler defaultHandler;

    static {
        ELibrary.getLibrary().i1("MjUw");
    }

    /**
     * The constructor is private, so no code outside this class can create a handler.
     */
    private CrashHandler() {
        super();
    }

    public static CrashHandler getInstance() {
        return null;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {}

    private void fade() {}
}
