package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.minivolley.NetworkResponse;
import com.ixratia.minivolley.Request;
import com.ixratia.minivolley.ServerError;
import com.ixratia.minivolley.VolleyError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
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

    /**
     * The file was written while the answer was read: the result is only whether it is there.
     */
    @Override
    public final Response<Void> parseNetworkResponse(NetworkResponse networkResponse) {
        if (file.exists()) {
            return Response.success(null, null);
        }
        return Response.failure(new VolleyError("nothing downloaded to " + file));
    }

    /**
     * Before each attempt: the target's folder is there and no half-written file is left over.
     */
    @Override
    public final void prepare() {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        if (!resumable) {
            tempFile.delete();
        }
    }

    /**
     * Streams the body into the temp file, telling the progress as it goes, then puts the file in
     * place of the target. An error answer (not 2xx) writes nothing; a cancelled download leaves
     * no file.
     */
    @Override
    public final byte[] handleResponse(HttpResponse httpResponse, ResponseDelivery responseDelivery) throws IOException, ServerError {
        HttpEntity entity = httpResponse.getEntity();
        int statusCode = httpResponse.getStatusLine().getStatusCode();
        if (statusCode < 200 || statusCode > 299) {
            entity.consumeContent();
            return new byte[0];
        }
        InputStream in = entity.getContent();
        if (in == null) {
            throw new ServerError(null);
        }
        long total = entity.getContentLength();
        long transferred = 0;
        OutputStream out;
        try {
            out = new FileOutputStream(tempFile);
        } catch (IOException e) {
            in.close();
            throw e;
        }
        try {
            byte[] buffer = new byte[8192];
            int count;
            while (!mCanceled && (count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                transferred += count;
                responseDelivery.postProgress(this, transferred, total);
            }
        } finally {
            out.close();
            in.close();
        }
        if (mCanceled) {
            tempFile.delete();
            return new byte[0];
        }
        file.delete();
        if (!tempFile.renameTo(file)) {
            throw new IOException("cannot move " + tempFile + " to " + file);
        }
        return new byte[0];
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
