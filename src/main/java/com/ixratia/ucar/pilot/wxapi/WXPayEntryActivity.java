/*
 * Receives WeChat Pay's result for a recharge and acts on it. onCreate copies the order parameters
 * held in WeChatPayHandler.paramCache into static fields, then hands the launching intent to the
 * WeChat API, which calls back onResp on this handler. onNewIntent does the same for a later
 * intent. On success onResp logs analytics and, depending on the recharge type, opens a detail
 * page or sends a broadcast; on any other code it opens RechargeFailedActivity. Both paths then
 * clear the static state and finish the activity.
 */
package com.ixratia.ucar.pilot.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.pay.activity.RechargeFailedActivity;
import com.lorvalix.singledex.SingleDex;

import java.util.HashMap;

import unnamed.ClientMonitor;
import unnamed.WeChatPayHandler;
import unnamed.PayPageFinishEvent;
import unnamed.Logger;
import unnamed.EventBus;

public class WXPayEntryActivity
  extends BaseActivity
  implements IWXAPIEventHandler
{
  public static final Boolean enabledFlag = Boolean.valueOf(true);
  private static int rechargeType = 0;
  private static String orderId = "";
  private static double rechargeAmount;
  private static boolean isEnough = false;
  private static boolean isNeedRecord = false;
  private static int type;
  private IWXAPI wxApi;
  
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    
    // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before any content view is set.
    requestWindowFeature(1);
    this.wxApi = WXAPIFactory.createWXAPI(this.context, "YOUR_WECHAT_APP_ID");
    EventBus.getDefault().register(this);
    // With no cached parameters, the static fields keep whatever the last payment left in them.
    if (WeChatPayHandler.paramCache != null) {
      resetRechargeState();
      try
      {
        // Every value is parsed before any field is assigned, so a missing or malformed entry
        // throws before any assignment. The reset fields then stay cleared, while isEnough and
        // isNeedRecord keep their earlier values.
        int i = Integer.parseInt(WeChatPayHandler.paramCache.get("rechargeType"));
        String str = WeChatPayHandler.paramCache.get("orderId");
        boolean bool1 = Boolean.valueOf(WeChatPayHandler.paramCache.get("isEnough")).booleanValue();
        boolean bool2 = Boolean.valueOf(WeChatPayHandler.paramCache.get("isNeedRecord")).booleanValue();
        double d = Double.parseDouble(WeChatPayHandler.paramCache.get("payAmount"));
        // A cached type of -1 keeps the current value, which is 0 after the reset just above; for
        // example "103" gives 103 and "-1" gives 0.
        WXPayEntryActivity.rechargeType = i != -1 ? i : WXPayEntryActivity.rechargeType;
        WXPayEntryActivity.orderId = str;
        WXPayEntryActivity.isEnough = bool1;
        WXPayEntryActivity.isNeedRecord = bool2;
        WXPayEntryActivity.rechargeAmount = d;
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
    }
    // The API decodes the intent and calls onResp or onReq on this object.
    this.wxApi.handleIntent(getIntent(), this);
  }
  
  /**
   * EventBus calls this on the main thread for every posted PayPageFinishEvent, including events
   * this activity posts itself.
   */
  public void onEventMainThread(PayPageFinishEvent paramPayPageFinishEvent)
  {
    finish();
  }
  
  protected void onDestroy()
  {
    EventBus.getDefault().unregister(this);
    
    super.onDestroy();
  }
  
  public void onBackPressed()
  {
    // Other registered pay pages close as well, not only this one.
    EventBus.getDefault().post(new PayPageFinishEvent());
    
    super.onBackPressed();
  }
  
  protected void onNewIntent(Intent paramIntent)
  {
    super.onNewIntent(paramIntent);
    // Stores the new intent so that later getIntent calls return it rather than the launching one.
    setIntent(paramIntent);
    this.wxApi.handleIntent(paramIntent, this);
  }
  
  public void onResp(BaseResp paramBaseResp)
  {
    // 0 means success; -1 and -2 both lead to the failure page, as does any other code.
    if (paramBaseResp.errCode == 0)
    {
      Logger.debug("---- mm pay errCode:" + paramBaseResp.errCode + " errStr:" + paramBaseResp.errStr);
      if (isNeedRecord) {
        TalkingDataAppCpa.onCustEvent10();
      }
      HashMap localHashMap = new HashMap();
      localHashMap.put("recharge_Type", "CZ_wx");
      localHashMap.put("recharge_Amount", String.valueOf(rechargeAmount));
      ClientMonitor.logEvent(this.context, "CZ_cz_success", "attributes", localHashMap);
      Intent localIntent;
      // Type 102 opens the detail page by class name. 101 and the pair 103/104 each send a
      // different broadcast. Any other type, such as 0 after a failed parse, only logs the event.
      if (rechargeType == 102)
      {
        localIntent = new Intent();
        localIntent.setClassName(this.context, "com.lorvalix.biz.mine.wallet.activity.MyUserRechargeForOthersDetail");
        startActivity(localIntent);
      }
      else if (rechargeType == 101)
      {
        localIntent = new Intent();
        localIntent.setAction("com.ixratia.ucar.recharge.success");
        sendBroadcast(localIntent);
      }
      else if ((rechargeType == 103) || (rechargeType == 104))
      {
        localIntent = new Intent();
        localIntent.setAction("com.ixratia.ucar.recharge.paysuccess");
        localIntent.putExtra("isEnough", isEnough);
        // payType 2 is sent alongside isEnough so receivers can tell this payment's source.
        localIntent.putExtra("payType", 2);
        this.context.sendBroadcast(localIntent);
      }
      resetRechargeState();
      // Because this activity is registered, the event also finishes it through onEventMainThread.
      EventBus.getDefault().post(new PayPageFinishEvent());
    }
    else if (paramBaseResp.errCode == -1)
    {
      Logger.debug("---- mm pay errCode:" + paramBaseResp.errCode + " errStr:" + paramBaseResp.errStr);
      openRechargeFailed();
    }
    else if (paramBaseResp.errCode == -2)
    {
      Logger.debug("---- mm pay errCode:" + paramBaseResp.errCode + " errStr:" + paramBaseResp.errStr);
      openRechargeFailed();
    }
    else
    {
      Logger.debug("---- mm pay errCode:" + paramBaseResp.errCode + " errStr:" + paramBaseResp.errStr);
      openRechargeFailed();
    }
    // State is cleared on every path so a later payment does not reuse this order's values.
    resetRechargeState();
    
    finish();
  }
  
  /**
   * isEnough and isNeedRecord are not cleared here; they are only overwritten from the cache in
   * onCreate.
   */
  private static void resetRechargeState()
  {
    rechargeType = 0;
    orderId = "";
    rechargeAmount = 0.0D;
    type = 0;
  }
  
  private void openRechargeFailed()
  {
    Intent localIntent = new Intent(this.context, RechargeFailedActivity.class);
    startActivity(localIntent);
  }
  
  private void fade()
  {
    System.out.println(SingleDex.class);
  }
  
  /**
   * Requests sent from WeChat are ignored; only responses are handled.
   */
  public void onReq(BaseReq paramBaseReq) {}
}
