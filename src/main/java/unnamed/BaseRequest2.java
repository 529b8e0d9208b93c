package unnamed;

import java.net.Proxy;
import java.util.Map;

/**
 * A plain HTTP request an SDK sends: where to, with which headers and parameters, through which
 * proxy and with which timeouts.
 */
abstract class BaseRequest2 {
	int connectTimeout = 20000;
	int readTimeout = 20000;
	Proxy proxy;

	public abstract String getUrl();

	public abstract Map<String, String> getHeaders();

	public abstract Map<String, String> getParams();
}
