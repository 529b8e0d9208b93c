/*
 * Stand-in for the WeChat open SDK (old com.tencent.mm.sdk API), which can't be had here: a WeChat
 * Pay request. The stand-in IWXAPI.sendReq answers it cancelled, so nothing is paid.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

	public String appId;

	public String partnerId;

	public String prepayId;

	public String nonceStr;

	public String timeStamp;

	public String packageValue;

	public String sign;
}
