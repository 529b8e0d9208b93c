/*
 * Runnable carrying an AuthActivity and a URL; run calls loadUrl with that URL on the object
 * AuthActivity.d gives for the activity.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

public final  class AuthUrlLoader  implements Runnable{

    final AuthActivity activity;

    final String url;

    public AuthUrlLoader(AuthActivity paramAuthActivity, String paramString) {
        this.activity = paramAuthActivity;
        this.url = paramString;
    }

    @Override
    public final void run() {
        AuthActivity.d(this.activity).loadUrl(url);
    }

}
