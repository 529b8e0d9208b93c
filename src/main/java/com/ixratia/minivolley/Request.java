package com.ixratia.minivolley;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Queue;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

import unnamed.ByteArrayPool;
import unnamed.PooledByteArrayOutputStream;
import unnamed.RequestLogRunnable;
import unnamed.RequestQueue;
import unnamed.Response;
import unnamed.ResponseDelivery;
import unnamed.RetryPolicy;
import unnamed.RetryStrategy;
import unnamed.VolleyLog;

/**
 * Base of every request: what to ask for (method, URL, headers, body), how to read the answer
 * (parseNetworkResponse, on a dispatcher thread) and how to hand the result on (deliverResponse,
 * on the main thread). The queue and its dispatchers, in package unnamed, read and write the
 * public fields directly.
 */
public abstract class Request<T> implements Comparable<Request<T>> {
    /** Buffers shared by every request that reads its answer into memory. */
    private static final ByteArrayPool sBytePool = new ByteArrayPool(4096);

    /** Higher priorities are taken first from the queues; the same priority keeps FIFO order. */
    public enum Priority {
        LOW,
        NORMAL
    }

    private final VolleyLog.MarkerLog mEventLog = VolleyLog.MarkerLog.ENABLED ? new VolleyLog.MarkerLog() : null;

    /** 0 is GET, 1 is POST. */
    public final int mMethod;
    private final String mUrl;

    public Response.ErrorListener mErrorListener;
    /** Gets onPreExecute, onProgress, onRetry, onCancel and onFinish; subclasses may also deliver to it. */
    public Response.Listener<T> mListener;
    /** Set once the PreExecuteRunnable has called onPreExecute. */
    public boolean mPreExecuteNotified = false;

    /** Order of arrival in the queue, set by RequestQueue.add. */
    public int mSequence;
    /** The queue this request was added to, set by RequestQueue.add. */
    public RequestQueue mRequestQueue;

    public boolean mShouldCache = true;
    public boolean mCanceled = false;
    public RetryStrategy retryPolicy;
    /** Lets a group of requests be recognised, e.g. to cancel them together. */
    public Object mTag;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.mMethod = method;
        this.mUrl = url;
        this.mErrorListener = errorListener;
        this.retryPolicy = new RetryPolicy(2500, 1, 1.0f);
    }

    /**
     * A GET request with no error listener.
     */
    public Request(String url) {
        this(0, url, null);
    }

    public static VolleyLog.MarkerLog getEventLog(Request request) {
        return request.mEventLog;
    }

    public String getUrl() {
        return this.mUrl;
    }

    public void addMarker(String tag) {
        if (VolleyLog.MarkerLog.ENABLED) {
            this.mEventLog.add(tag, Thread.currentThread().getId());
        }
    }

    /**
     * Marks the request canceled. A request not yet taken by a dispatcher is dropped; one already
     * answered gets onCancel instead of its result.
     */
    public void cancel() {
        this.mCanceled = true;
    }

    public void deliverCancel() {
        if (this.mListener != null) {
            this.mListener.onCancel();
        }
    }

    /**
     * Removes the request from its queue, releases the requests that waited for the same URL to
     * the cache queue, and writes the event log when it is on.
     */
    public void finish(final String tag) {
        RequestQueue queue = this.mRequestQueue;
        if (queue != null) {
            synchronized (queue.currentRequests) {
                queue.currentRequests.remove(this);
            }
            if (this.mShouldCache) {
                synchronized (queue.waitingRequests) {
                    Queue<Request<?>> waiting = queue.waitingRequests.remove(getUrl());
                    if (waiting != null) {
                        queue.cacheQueue.addAll(waiting);
                    }
                }
            }
        }
        onFinish();
        if (VolleyLog.MarkerLog.ENABLED) {
            long threadId = Thread.currentThread().getId();
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // The log is written on the main thread, so that its lines stay together.
                new Handler(Looper.getMainLooper()).post(new RequestLogRunnable(this, tag, threadId));
                return;
            }
            this.mEventLog.add(tag, threadId);
            this.mEventLog.finish(toString());
        }
    }

    /**
     * Called when the request is finished; the listeners are no longer needed.
     */
    protected void onFinish() {
        this.mErrorListener = null;
    }

    public Map<String, String> getHeaders() throws AuthFailureError {
        return Collections.emptyMap();
    }

    /**
     * The POST body, or null to send none.
     */
    public byte[] getBody() throws AuthFailureError {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    /**
     * Called on the network thread just before each attempt is sent.
     */
    public void prepare() {
    }

    /**
     * Reads the body of the answer. The delivery lets a subclass report progress while it reads.
     */
    public byte[] handleResponse(HttpResponse httpResponse, ResponseDelivery responseDelivery) throws IOException, ServerError {
        HttpEntity entity = httpResponse.getEntity();
        PooledByteArrayOutputStream bytes = new PooledByteArrayOutputStream(sBytePool, (int) entity.getContentLength());
        byte[] buffer = null;
        try {
            InputStream in = entity.getContent();
            if (in == null) {
                throw new ServerError(null);
            }
            buffer = sBytePool.getBuffer(1024);
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            try {
                entity.consumeContent();
            } catch (IOException e) {
                VolleyLog.error("Error occured when calling consumingContent");
            }
            sBytePool.returnBuf(buffer);
            bytes.close();
        }
    }

    /**
     * Runs on a dispatcher thread. Returns the parsed result or an error.
     */
    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    /**
     * Runs on the main thread with the result of parseNetworkResponse.
     */
    public abstract void deliverResponse(T response);

    @Override
    public int compareTo(Request<T> other) {
        Priority left = getPriority();
        Priority right = other.getPriority();
        return left == right ? this.mSequence - other.mSequence : right.ordinal() - left.ordinal();
    }
}
