/*
 * Carries a response body as bytes and its headers, with each header name mapped to its list of
 * values.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HttpResult {
    public byte[] data;
    public Map<String, List<String>> headers;
}
