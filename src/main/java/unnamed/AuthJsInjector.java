/*
 * Runnable that passes "javascript:" followed by the script to loadUrl on the result of
 * AuthActivity.d for the host activity. Any Exception from that chain is caught and dropped, so
 * none escapes run.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

/**
 * js注入器
 *
 */
public final class AuthJsInjector implements Runnable {
    /**
     * 宿主
     */
    final AuthActivity activity ;

    /**
     * 脚本语句
     */
    final String        script ;

    /**
     * Js注入
     * @param activity 宿主
     * @param script 脚本
     */
    public AuthJsInjector(AuthActivity activity , String script) {
        this.activity = activity ;
        this.script   = script   ;
    }

    @Override
    public void run() {
        try {
            AuthActivity.d(this.activity).loadUrl("javascript:" + this.script);
        }catch (Exception e){

        }
    }
}
