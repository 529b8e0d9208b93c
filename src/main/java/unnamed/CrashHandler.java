package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.patch.controller.PatchDataController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;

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

    /**
     * Made once: it becomes every thread's handler of uncaught exceptions (the one before it is
     * kept), and the crashes logged before this start are uploaded once the start has settled.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
            instance.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(instance);
            new Thread(new CrashUploadTask(instance)).start();
        }
        return instance;
    }

    /**
     * Writes the crash to a log of its own (uploaded at the next start), counts it against a hot
     * patch loaded just before, then lets the handler that was there before end the process.
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            File log = new File(CrashLogUtil.getLogDir(), String.valueOf(System.currentTimeMillis()));
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(log));
            try {
                out.writeObject(throwable);
            } catch (NotSerializableException e) {
                // a field of the exception cannot be written: its text and stack trace are kept
                out.close();
                out = new ObjectOutputStream(new FileOutputStream(log));
                Throwable copy = new Throwable(throwable.toString());
                copy.setStackTrace(throwable.getStackTrace());
                out.writeObject(copy);
            } finally {
                out.close();
            }
            PatchDataController.getInstance(PilotApp.getContext()).deletePatchJar();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            throwable.printStackTrace();
        }
    }

    private void fade() {}
}
