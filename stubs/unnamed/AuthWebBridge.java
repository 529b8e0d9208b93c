/*
 * Stand-in for the Alipay SDK's bridge between its H5 page's script and the app (renamed into this
 * package by the app's build), which can't be had here. No Alipay page is loaded (see
 * AuthRequester), so no bridge is made.
 */
package unnamed;

public final class AuthWebBridge {
}
