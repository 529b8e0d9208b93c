/*
 * Static holder for an HttpClientHolder, with a readResponseBody entry point that returns null for
 * every response as shown.
 */
package unnamed;

import com.alipay.sdk.exception.NetErrorException;
import com.edog.ELibrary;

import org.apache.http.HttpResponse;

public final class HttpResponseParser {
	static {
		ELibrary.getLibrary().i1("MTMwNA==");
	}
	static HttpClientHolder helper;

	public static String readResponseBody(HttpResponse httpResponse) throws NetErrorException {
		return null;
	}
}
