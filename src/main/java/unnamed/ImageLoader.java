package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.lorvalix.base.application.PilotApp;
import com.lorvalix.sdk.exception.JsonException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The app's service locator: the application and its contexts, the main-thread handler, the
 * background executor, and the services that register through {@link #registry} (image loading,
 * JSON, http). getInstance() is a Context over the application that fronts those services.
 */
public final class ImageLoader extends ContextWrapper {

	/**
	 * Posts to the main thread; submit runs a task on a background thread.
	 */
	public static final class TaskExecutor extends Handler {
		private final ExecutorService pool = Executors.newCachedThreadPool();

		TaskExecutor() {
			super(Looper.getMainLooper());
		}

		public Future<?> submit(Runnable task) {
			return pool.submit(task);
		}
	}

	/**
	 * Where the services register themselves (ImageLoader2.install, JsonParser.install,
	 * HttpRequestSender.init).
	 */
	public static final class Settings {

		Settings() {}

		public void setImageLoadingService(ImageLoadingService service) {
			imageLoadingService = service;
		}

		public void setJsonSerializer(JsonSerializer serializer) {
			jsonSerializer = serializer;
		}

		public static void setHttpManager(HttpManager manager) {
			httpManager = manager;
		}
	}

	public static final Settings registry = new Settings();

	private static final Object lock = new Object();
	private static volatile ImageLoader instance;

	/**
	 * One main-looper handler for scheduling, delivery and the executor; made when the class
	 * loads, so it works from Application.attachBaseContext on.
	 */
	private static final TaskExecutor handler = new TaskExecutor();

	private static ImageLoadingService imageLoadingService;
	private static JsonSerializer jsonSerializer;
	private static HttpManager httpManager;

	private ImageLoader(Context base) {
		super(base);
	}

	public static ImageLoader getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new ImageLoader(getApp());
				}
			}
		}
		return instance;
	}

	/**
	 * The application, set in its attachBaseContext.
	 */
	public static Application getApp() {
		return PilotApp.getCurrentApp();
	}

	public static Context getContext() {
		return getApp();
	}

	public static Context getAppContext() {
		return getApp().getApplicationContext();
	}

	public static Handler getScheduler() {
		return handler;
	}

	public static Handler getMainHandler() {
		return handler;
	}

	/**
	 * Request callbacks are posted here, so they run on the main thread.
	 */
	public static Handler getDelivery() {
		return handler;
	}

	public static TaskExecutor getExecutor() {
		return handler;
	}

	/**
	 * The registered image loader; ImageLoader2 is installed on first use.
	 */
	public static ImageLoadingService getImageLoadingService() {
		if (imageLoadingService == null) {
			ImageLoader2.install();
		}
		return imageLoadingService;
	}

	/**
	 * The registered http sender; HttpRequestSender is installed on first use.
	 */
	public static HttpManager getRequester() {
		if (httpManager == null) {
			HttpRequestSender.init();
		}
		return httpManager;
	}

	/**
	 * The registered JSON serializer; JsonParser is installed on first use.
	 */
	private static JsonSerializer getJsonSerializer() {
		if (jsonSerializer == null) {
			JsonParser.install();
		}
		return jsonSerializer;
	}

	public final void display(String imageUrl, ImageView imageView) {
		getImageLoadingService().display(imageUrl, imageView);
	}

	public final void displayImage(String imageUrl, ImageView imageView) {
		display(imageUrl, imageView);
	}

	public final void loadImage(String imageUrl, ImageCallback callback) {
		getImageLoadingService().loadImage(imageUrl, callback);
	}

	/**
	 * Like loadImage; callers pass an ImageCallback, or a null listener to only load the image.
	 */
	public final void load(String imageUrl, Object callback) {
		loadImage(imageUrl, callback instanceof ImageCallback ? (ImageCallback) callback : null);
	}

	public final DiskCache getDiskCache() {
		return getImageLoadingService().getDiskCache();
	}

	public final String toJson(Object obj) {
		return getJsonSerializer().toJson(obj);
	}

	public final <T> T fromJson(String json, Class<T> t) throws JsonException {
		return getJsonSerializer().fromJson(json, t);
	}

	/**
	 * Runs the task on a background thread.
	 */
	public final void execute(Runnable task) {
		handler.submit(task);
	}
}
