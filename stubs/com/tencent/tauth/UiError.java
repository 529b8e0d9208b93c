/*
 * Stand-in for the QQ Connect open SDK (com.tencent.tauth), which can't be had here: the error a QQ
 * call reports. The stand-in Tencent never reports one.
 */
package com.tencent.tauth;

public class UiError {
}
