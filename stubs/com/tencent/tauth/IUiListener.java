/*
 * Stand-in for the QQ Connect open SDK (com.tencent.tauth), which can't be had here: the receiver of
 * a QQ call's outcome. The stand-in Tencent only ever calls onCancel.
 */
package com.tencent.tauth;

public interface IUiListener {

	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
