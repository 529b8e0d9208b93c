/*
 * Single-method callback: implementers get one value through onCallback.
 */
package unnamed;

public abstract interface AuthJsCallback {
	public abstract void onCallback(com.alipay.sdk.authjs.a info);
}
