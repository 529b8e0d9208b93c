/*
 * Shows an authorization page in a JavaScript-enabled web view and sends the intent's "params"
 * JSON to the server, with fixed cashier package, version and path fields. A network failure and
 * any other failure each post a different runnable to the UI thread. Static helpers let the
 * outside runnables and listeners reach the private web view, handler, runnable and flag.
 * onDestroy cancels the handler's pending runnable and frees the web view.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.exception.NetErrorException;
import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AuthDialogClickListener;
import unnamed.AuthDialogClickListener2;
import unnamed.AuthDialogClickListener6;
import unnamed.AuthFinishRunnable2;
import unnamed.AuthRequester;
import unnamed.AuthWebBridge;
import unnamed.H5AuthFinishRunnable2;
import unnamed.H5AuthJsRunnable;
import unnamed.H5AuthRunnable;
import unnamed.H5AuthDownloadListener;
import unnamed.H5AuthRefreshTask;
import unnamed.HttpResultHolder;
import unnamed.JsonPageHolder;
import unnamed.MessageCallback;
import unnamed.MessageHandler;
import unnamed.PayloadUtils;

public class H5AuthActivity extends Activity {
    static { ELibrary.getLibrary().i1("MTY2NQ=="); }

  /**
   * Flag stored by a(my, value) and read through access$3100.
   */
  private boolean d;
  private Handler c;
  /**
   * Built around this activity in the constructor and reachable through access$3300; onDestroy
   * removes it from handler c, so a pending post of it no longer runs once the page is gone.
   */
  private Runnable cr;
  private AuthWebBridge cq;
  private WebView cp;

  public H5AuthActivity() {
    this.c = new Handler();
    this.cr = new AuthFinishRunnable2(this);
  }

  /**
   * Blocks on AuthRequester.execute, so it must not run on the UI thread; outcomes are handed back
   * with runOnUiThread.
   */
  public static void a(H5AuthActivity my) {
    H5AuthActivity activity = my;
      activity.e();
      String paramsJson;
      // getExtras() may be null, which also throws here; any such exception finishes the activity
      // before a request is sent.
      try {
        paramsJson = activity.getIntent().getExtras().getString("params");
      } catch (Exception ex) {
          activity.finish();
          return;
      }
      // The parsed holder's parent fields are then overwritten, so the cashier package, pay
      // package, version and path never come from the caller's JSON.
      JsonPageHolder params = PayloadUtils.parseResponse(new HttpResultHolder(), paramsJson, new JSONObject());
      params.parent.appPackage = "com.alipay.mobilecashier";
      params.parent.payPackage = "com.alipay.mcpay";
      params.parent.version = "4.0.3";
      params.parent.path = "/cashier/main";
      AuthRequester authRequester = new AuthRequester(new HttpResultHolder());
      try {
        JSONObject json = authRequester.execute(activity, params).response;
        activity.f();
        activity.a(json);
      } catch (NetErrorException ex) {
          activity.runOnUiThread(new H5AuthRunnable(activity));
      } catch (Exception ex) {
          activity.runOnUiThread(new H5AuthFinishRunnable2(activity));
      } finally {
          // Runs on every path, so on success f() is called twice.
          activity.f();
      }
  }

  public static void a(H5AuthActivity my, com.alipay.sdk.authjs.a request) {
      if ((my.cp != null) && (request != null))
        try {
          // Wraps request.a() in a bridge call: if a() gives {"x":1}, the script is
          // AlipayJSBridge._invokeJS({"x":1}). Nothing is sent when the web view or request is
          // null.
          String script = String.format("AlipayJSBridge._invokeJS(%s)", request.a());
          // The WebView is touched only on the UI thread, so the script is run there.
          my.runOnUiThread(new H5AuthJsRunnable(my, script));
        } catch (JSONException e) {
          e.printStackTrace();
        }
  }

  static void access$3000(H5AuthActivity my, String message) {
    new MessageHandler(my, new MessageCallback(my)).handle(message);
  }

  private void a(JSONObject result) {
  }

  /**
   * Returns the value it stores, so a caller can set and test in one expression.
   */
  public static boolean a(H5AuthActivity my, boolean value) {
      my.d = value;
      return value;
  }

  /**
   * A dialog with a positive and a neutral button, each with its own listener bound to this
   * activity.
   */
  public static void b(H5AuthActivity my) {
      AlertDialog.Builder builder1 = new AlertDialog.Builder(my);
      builder1.setMessage("不能连接到服务器，是否重试？");
      builder1.setPositiveButton("确定", new AuthDialogClickListener6(my));
      builder1.setNeutralButton("取消", new AuthDialogClickListener(my));
      builder1.create().show();
  }

  /**
   * A dialog with one neutral button.
   */
  public static void c(H5AuthActivity my) {
      AlertDialog.Builder builder = new AlertDialog.Builder(my);
      builder.setMessage("系统繁忙，请稍后再试");
      builder.setNeutralButton("确定", new AuthDialogClickListener2(my));
      builder.create().show();
  }

  public static WebView d(H5AuthActivity my) {
    return my.cp;
  }

  private void e() {
  }

  static boolean access$3100(H5AuthActivity my) {
    return my.d;
  }

  private void f()
  {
  }

  static void access$3200(H5AuthActivity my) {
    my.e();
  }

  static Runnable access$3300(H5AuthActivity my) {
    return my.cr;
  }

  static Handler access$3400(H5AuthActivity my) {
    return my.c;
  }

  public static void i(H5AuthActivity my) {
    my.f();
  }

  public void finish() {
    super.finish();
  }

  public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
  }

  /**
   * The page is a web view; its parameters go to the server on another thread.
   */
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    cp = new WebView(this);
    cp.getSettings().setJavaScriptEnabled(true);
    // The (byte) 0 argument only picks the package-visible constructor, since each nested client's
    // no-argument constructor is private.
    cp.setWebViewClient(new b((byte) 0));
    cp.setWebChromeClient(new a((byte) 0));
    cp.setDownloadListener(new H5AuthDownloadListener(this));
    setContentView(cp);
    new Thread(new H5AuthRefreshTask(this)).start();
  }

  protected void onDestroy() {
    c.removeCallbacks(cr);
    if (cp != null) {
      cp.destroy();
    }
    super.onDestroy();
  }

  public final class b extends WebViewClient
  {
    static { ELibrary.getLibrary().i1("MTY2NA=="); }

     /** The page this client loads for. */
     public final H5AuthActivity this$0 = H5AuthActivity.this;

     private b() {
     }

     b(byte unused) {
        this();
     }

     public final void onPageFinished(WebView view, String url) {
     }

     public final void onPageStarted(WebView view, String url, Bitmap favicon) {
     }

     public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
     }

     /**
      * Returning false lets the web view load every URL itself.
      */
     public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
  }

  final class a extends WebChromeClient
  {
    static { ELibrary.getLibrary().i1("MTY2Mw=="); }

      private a() {
      }

      a(byte unused) {
        this();
      }

      /**
       * Returning false leaves console messages to the default handling.
       */
      public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }
  }
}
