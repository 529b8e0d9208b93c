/*
 * Sends a request and retries it until it succeeds or fails for good. Each attempt prepares the
 * request, sends it, copies the headers and lets the request read the body through the delivery. A
 * 2xx response is returned at once. Timeouts and 401/403 answers go to the request's retry policy,
 * which either throws or allows another pass of the loop. Every other failure is thrown at once.
 * setResponseDelivery must be called before performRequest, because retries and body reads use the
 * delivery.
 */
package unnamed;

import com.ixratia.minivolley.AuthFailureError;
import com.ixratia.minivolley.NetworkResponse;
import com.ixratia.minivolley.Request;
import com.ixratia.minivolley.ServerError;
import com.ixratia.minivolley.VolleyError;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

/**
 * Sends a request over HttpURLConnection and retries it as its retry policy allows. The body is
 * read by the request itself (Request.handleResponse), which may post progress to the delivery.
 */
public final class BasicNetwork implements Network {
    private ResponseDelivery delivery;

    @Override // unnamed.Network
    public final void setResponseDelivery(ResponseDelivery responseDelivery) {
        this.delivery = responseDelivery;
    }

    @Override // unnamed.Network
    public final NetworkResponse performRequest(Request<?> request) throws VolleyError {
        while (true) {
            HttpResponse httpResponse = null;
            byte[] responseContents = null;
            // Header lookups ignore case, so "content-type" finds "Content-Type". A later header
            // with the same name replaces an earlier one.
            Map<String, String> responseHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            try {
                // Runs on every attempt, so each retry prepares the request afresh.
                request.prepare();
                httpResponse = performHttp(request);
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                for (Header header : httpResponse.getAllHeaders()) {
                    responseHeaders.put(header.getName(), header.getValue());
                }
                if (httpResponse.getEntity() != null) {
                    // The body is read even for error statuses, so a ServerError or
                    // AuthFailureError carries it.
                    responseContents = request.handleResponse(httpResponse, this.delivery);
                } else {
                    responseContents = new byte[0];
                }
                if (statusCode < 200 || statusCode > 299) {
                    // Non-2xx statuses go to the IOException handler with httpResponse set. There
                    // a 404 becomes a ServerError and a 401 is retried.
                    throw new IOException();
                }
                return new NetworkResponse(statusCode, responseContents, responseHeaders);
            } catch (SocketTimeoutException e) {
                // If the policy allows a retry, control falls through and the loop sends the
                // request again.
                attemptRetryOnException("socket-timeout", request, new VolleyError(e));
            } catch (MalformedURLException e) {
                // A bad URL would fail the same way on every retry, so it is thrown unchecked
                // straight away.
                throw new RuntimeException("Bad URL " + request.getUrl(), e);
            } catch (IOException e) {
                if (httpResponse == null) {
                    // No answer at all: no connection.
                    throw new VolleyError(e);
                }
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                VolleyLog.error("Unexpected response code %d for %s", statusCode, request.getUrl());
                NetworkResponse networkResponse = new NetworkResponse(statusCode, responseContents, responseHeaders);
                // Only 401 and 403 are retried. Any other status, such as 500, fails at once.
                if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    attemptRetryOnException("auth", request, new AuthFailureError(networkResponse));
                } else {
                    throw new ServerError(networkResponse);
                }
            }
        }
    }

    /**
     * Lets the retry policy throw the error when no retry is left; otherwise tells the listener
     * and returns for the next attempt.
     */
    private void attemptRetryOnException(String logPrefix, Request<?> request, VolleyError exception) throws VolleyError {
        // The timeout is read before retry(), which may change it, so the marker logs the timeout
        // that failed.
        int oldTimeout = request.retryPolicy.getCurrentTimeout();
        try {
            request.retryPolicy.retry(exception);
        } catch (VolleyError e) {
            request.addMarker(String.format("%s-timeout-giveup [timeout=%s]", logPrefix, oldTimeout));
            throw e;
        }
        request.addMarker(String.format("%s-retry [timeout=%s]", logPrefix, oldTimeout));
        // The delivery is told of each retry before the loop sends the request again.
        this.delivery.postRetry(request);
    }

    /**
     * Sends the request: GET, or POST (method 1) with the request's body, and wraps the answer as
     * an HttpResponse whose entity streams the body (or the error body).
     */
    private static HttpResponse performHttp(Request<?> request) throws IOException, AuthFailureError {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        // The policy's current timeout is read per attempt, so a timeout raised by retry() applies
        // to the next send.
        int timeoutMs = request.retryPolicy.getCurrentTimeout();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            connection.addRequestProperty(header.getKey(), header.getValue());
        }
        // Method 1 is POST. Every other value is sent as GET.
        if (request.mMethod == 1) {
            connection.setRequestMethod("POST");
            byte[] body = request.getBody();
            // A POST with a null body is sent without output or a Content-Type.
            if (body != null) {
                connection.setDoOutput(true);
                connection.addRequestProperty("Content-Type", request.getBodyContentType());
                DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                out.write(body);
                out.close();
            }
        } else {
            connection.setRequestMethod("GET");
        }

        int responseCode = connection.getResponseCode();
        // getResponseCode gives -1 when the response is not valid HTTP.
        if (responseCode == -1) {
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }
        BasicHttpResponse response = new BasicHttpResponse(new BasicStatusLine(new ProtocolVersion("HTTP", 1, 1),
                responseCode, connection.getResponseMessage()));
        BasicHttpEntity entity = new BasicHttpEntity();
        InputStream in;
        // getInputStream throws for error statuses, so the error stream holds the body in that
        // case.
        try {
            in = connection.getInputStream();
        } catch (IOException e) {
            in = connection.getErrorStream();
        }
        entity.setContent(in);
        // getContentLength is -1 when the length is unknown.
        entity.setContentLength(connection.getContentLength());
        entity.setContentEncoding(connection.getContentEncoding());
        entity.setContentType(connection.getContentType());
        response.setEntity(entity);
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            // The null key is the status line. Only the first value of a repeated header is kept.
            if (header.getKey() != null) {
                response.addHeader(new BasicHeader(header.getKey(), header.getValue().get(0)));
            }
        }
        return response;
    }
}
