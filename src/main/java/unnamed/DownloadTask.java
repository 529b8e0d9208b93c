/*
 * Fetches a remote module on its own thread. The constructor reads the file name, base, version
 * and two size numbers from the last path segment of the configured URL, and wraps the config in
 * RequestParams for an HttpTask. run checks isReady and then registers this object as the
 * HttpTask's DownloadCallback, so progress and the result arrive through onStart, onProgress,
 * onSuccess and onFailure. Constructing with a non-null config is what sets the downloader that
 * run uses.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

import java.io.RandomAccessFile;

/**
 * Background task that downloads a remote module and persists the result.
 */
public final class DownloadTask extends Thread implements HttpTask.DownloadCallback {
    static { ELibrary.getLibrary().i1("Mjc2NA=="); }

    private Context appContext;
    private HttpTask downloader;
    private PackageConfig config;
    private RequestConfig sdkInfo;
    private String sdkName;
    private String fileVersion;
    private int sizeLow;
    private int sizeHigh;
    private String sourceUrl;
    private String fileBase;
    private String fileName;
    private String md5;
    private RandomAccessFile randomFile;

    /**
     * Any exception is printed, and the fields not yet assigned stay null or zero. That includes a
     * null context, or a last URL segment with fewer than five underscore parts.
     */
    public DownloadTask(Context context, PackageConfig config, RequestConfig sdkInfo) {
        try {
            this.appContext = context.getApplicationContext();
            this.sdkInfo = sdkInfo;
            
            if (config != null) {
                this.config = config;

                this.downloader = new HttpTask(
                    new RequestParams(this.config)
                );
                
                // file name pattern: base_version_?_sizeLow_sizeHigh.ext
                String[] urlParts = this.config.url.split("/");
                this.fileName = urlParts[urlParts.length - 1];
                String[] nameParts = this.fileName.split("_");
                this.fileBase = nameParts[0];
                this.sdkName = config.sdkName;
                this.fileVersion = nameParts[1];
                // For example, a URL ending in base_2.0_x_100_200.jar gives fileBase base,
                // fileVersion 2.0 and sizeLow 100, and the third part is ignored. A non-numeric
                // part throws NumberFormatException, which the catch below handles.
                this.sizeLow = Integer.parseInt(nameParts[3]);
                // Splitting on an escaped literal dot drops the extension, so 200.jar yields 200.
                this.sizeHigh = Integer.parseInt(nameParts[4].split("\\.")[0]);
                this.sourceUrl = config.sourceUrl;
                this.md5 = FileUtils.getCacheFile(context, this.fileName);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final void cancel() {
    }

    /** {@inheritDoc} */
    @Override
    public final void run() {
        // Errors are printed, not rethrown, so the thread ends without telling any caller.
        try {
            if (!this.isReady()) return;

            this.downloader.setCallback(this);
        } catch (Throwable t0) {
            t0.printStackTrace();
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void onStart() {
    }

    /** {@inheritDoc} */
    @Override
    public final void onProgress(byte[] bytes, long length) {
    }

    /** {@inheritDoc} */
    @Override
    public final void onSuccess() {
    }

    /** {@inheritDoc} */
    @Override
    public final void onFailure() {
    }

    private boolean isReady() {
        return false;
    }

    private boolean validateParams(String sdkName, String version, String url, String md5, String fileName) {
        return false;
    }

    private boolean validateTask(
        DbManager dbManager, ModuleInfo info,
        String sdkName, String fileName, String md5, String url) {
        return false;
    }
}
