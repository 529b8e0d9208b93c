/*
 * Stand-in for the WeChat open SDK (old com.tencent.mm.sdk API), which can't be had here. The handle
 * it makes stands for an installed WeChat that the member backs out of: isWXAppInstalled and
 * registerApp are true, and sendReq takes each request (true) and answers it "cancelled" (errCode
 * -2) the way WeChat does, by opening the app's own entry screen with the answer:
 * <package>.wxapi.WXPayEntryActivity for a payment, <package>.wxapi.WXEntryActivity for the rest.
 * handleIntent hands such an answer to the handler. Nothing is ever paid or shared; only a test's
 * own intent (ERR_CODE 0) can bring a success.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

public final class WXAPIFactory {

	/** The extra of WeChat's answer that holds its code. */
	public static final String ERR_CODE = "_wxapi_baseresp_errcode";

	private WXAPIFactory() {
	}

	public static IWXAPI createWXAPI(Context context, String appId) {
		return createWXAPI(context, appId, false);
	}

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new BackedOutApi(context.getApplicationContext());
	}

	private static final class BackedOutApi implements IWXAPI {

		private final Context context;

		BackedOutApi(Context context) {
			this.context = context;
		}

		@Override
		public boolean registerApp(String appId) {
			return true;
		}

		@Override
		public boolean isWXAppInstalled() {
			return true;
		}

		@Override
		public boolean sendReq(BaseReq req) {
			String entry = req instanceof PayReq ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity";
			final Intent answer = new Intent().setClassName(context, context.getPackageName() + entry)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(ERR_CODE, -2);
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					context.startActivity(answer);
				}
			});
			return true;
		}

		@Override
		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			if (intent == null || !intent.hasExtra(ERR_CODE)) {
				return false;
			}
			BaseResp resp = new BaseResp();
			resp.errCode = intent.getIntExtra(ERR_CODE, -1);
			handler.onResp(resp);
			return true;
		}
	}
}
