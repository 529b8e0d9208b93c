/*
 * Stand-in for the WeChat open SDK (old com.tencent.mm.sdk API), which can't be had here: the base
 * of the requests the app hands to IWXAPI.sendReq. The stand-in IWXAPI answers each one cancelled.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

	public String transaction;
}
