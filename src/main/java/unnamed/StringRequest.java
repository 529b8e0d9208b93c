/*
 * Fetches a URL and decodes the response body as text in the charset parsed from its headers, then
 * hands the string to a listener that onFinish clears.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.NetworkResponse;
import com.ixratia.minivolley.Request;

import java.io.UnsupportedEncodingException;

/**
 * A request whose result is delivered to a listener as a String.
 */
public class StringRequest extends Request {
  static {
    ELibrary.getLibrary().i1("MTU1");
  }

  private Response.Listener<String> listener;

  @Override
  public final void deliverResponse(Object result) {
    String response = (String) result;
    // Skips delivery once onFinish has cleared the listener.
    if (this.listener != null) {
      this.listener.onSuccess(response);
    }
  }

  @Override
  protected final void onFinish() {
    super.onFinish();
    // Releases the listener reference so the finished request no longer holds it.
    this.listener = null;
  }

  public StringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
    super(0, url, errorListener);
    this.listener = listener;
  }

  /**
   * The byte argument is ignored, so this behaves like the three-argument constructor.
   */
  public StringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, byte ignored) {
    this(url, listener, errorListener);
  }

  @Override
  public Response<String> parseNetworkResponse(NetworkResponse response) {
    String parsed;
    try {
      parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
    } catch (UnsupportedEncodingException e) {
      parsed = new String(response.data);
    }
    return Response.success(parsed, HttpHeaderParser.parseHeaders(response));
  }
}
