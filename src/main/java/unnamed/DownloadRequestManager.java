/*
 * Wraps each download in a DownloadRequest added to a shared RequestQueue. It hands back a
 * DownloadTask whose only operation is cancel.
 */
package unnamed;

import android.content.Context;

/**
 * 文件下载：每个下载是一个 DownloadRequest，放进给定的请求队列
 */
public final class DownloadRequestManager {

	private final Context context;
	private final RequestQueue queue;

	public DownloadRequestManager(Context context, RequestQueue queue) {
		// The application context is kept, so a queued download holds no Activity.
		this.context = context.getApplicationContext();
		this.queue = queue;
	}

	public DownloadTask enqueue(String url, String targetPath, Response.Listener listener, Response.ErrorListener errorListener, boolean wifiOnly) {
		DownloadRequest request = new DownloadRequest(Boolean.valueOf(wifiOnly), context, targetPath, url);
		// The listeners are set before add, so they are in place whenever the queue runs the
		// request.
		request.mListener = listener;
		request.mErrorListener = errorListener;
		queue.add(request);
		return new DownloadTask(request);
	}

	/**
	 * 一个已入队的下载，可取消
	 */
	public static final class DownloadTask {
		private final DownloadRequest request;

		DownloadTask(DownloadRequest request) {
			this.request = request;
		}

		public void cancel() {
			request.cancel();
		}
	}
}
