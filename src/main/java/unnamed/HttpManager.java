package unnamed;

import com.lorvalix.sdk.http.HttpRequest;
import com.lorvalix.sdk.http.HttpResponse;

/**
 * Sends http requests: HttpRequestSender registers itself through ImageLoader.Settings.setHttpManager,
 * and ImageLoader.getRequester returns it.
 */
public interface HttpManager {

	void send(HttpRequest httpRequest, HttpCallback<? extends HttpResponse> httpCallback, String tag);
}
