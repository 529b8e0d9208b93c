package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.minivolley.NetworkResponse;
import com.ixratia.minivolley.Request;
import com.ixratia.minivolley.ServerError;

import java.io.File;
import java.io.IOException;

import org.apache.http.HttpResponse;

public final class DownloadRequest extends Request {
    private File file;
    private Context mContext;
    /**
     * Defaults to false; nothing shown here sets it.
     */
    public boolean resumable = false;
    private File tempFile;

    static {
        ELibrary.getLibrary().i1("Mjg4NA==");
    }

    @Override
    public final Request.Priority getPriority() {
        // downloads give way to the app's own requests
        return Request.Priority.LOW;
    }

    @Override
    public final Response<Void> parseNetworkResponse(NetworkResponse networkResponse) {
        return null;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final byte[] handleResponse(HttpResponse httpResponse, ResponseDelivery responseDelivery) throws IOException, ServerError {
        return null;
    }

    @Override
    public final void deliverResponse(Object obj) {
        // A Void reference can only be null, so onSuccess always receives null.
        Void result = (Void) obj;
        if (this.mListener != null) {
            this.mListener.onSuccess(result);
        }
    }

    public DownloadRequest(Boolean tag, Context context, String path, String url) {
        super(url);
        this.file = new File(path);
        // The temp file sits beside the target with ".tmp" appended; for example, "a.apk" gives
        // "a.apk.tmp".
        this.tempFile = new File(path + ".tmp");
        this.mContext = context;
        this.retryPolicy = new RetryPolicy(2500, 3, 1.0f);
        // Download responses are never cached.
        this.mShouldCache = false;
        // Stored as the request's tag; its value is not examined here.
        this.mTag = tag;
    }
}
