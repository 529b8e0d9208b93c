/*
 * Declares an HTTP request entry point that takes credentials, a URL, POST parameters and a gzip
 * flag, plus a helper that builds name-value pairs for a POST body.
 */
package unnamed;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.message.BasicNameValuePair;

/**
 * 封装HTTP接口请求
 */
public final class HttpUtil
{
  static
  {
    com.edog.ELibrary.getLibrary().i1("MA==");
  }



  public static HttpResponse request( String user, String pass,
      String url, String postParams, boolean gzipped )
  {
    return null;
  }

  private static List<BasicNameValuePair> buildPostParams( String someParam,
      String user, String pass, boolean stuff )
  {
    return null;
  }
}
