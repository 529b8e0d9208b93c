/*
 * Runs a script in the auth activity's web view by loading it as a javascript: URL. Any exception
 * from the lookup or the load is caught and dropped.
 */
package unnamed;

import com.alipay.sdk.app.H5AuthActivity;

public final class H5AuthJsRunnable implements Runnable { 
  final String script;

  final H5AuthActivity activity;

  public H5AuthJsRunnable (H5AuthActivity activity,String script){
  this.activity = activity ;
  this.script = script ;
  }

  @Override
  public final void run(){
    try {
      H5AuthActivity.d(activity).loadUrl("javascript:" + script);
    } catch (Exception e) {
    }
  }
}
