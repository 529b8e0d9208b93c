package com.lorvalix.base.biz.share.weixin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.WeChatShareHelper;

/**
 * Receives WeChat SDK callbacks: onReq for requests sent from WeChat, and onResp for results of
 * requests this app made.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private IWXAPI api;
    static {
        ELibrary.getLibrary().i1("MjM5MA==");
    }

    /**
     * WeChat opens this screen with its answer; a screen opened without one closes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WeiXinManager.getInstance().api;
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    /**
     * The answer to a share: a success is told here, and the code goes on to the share screen
     * that waits for it; with no screen waiting (a share sent straight to WeChat), any other
     * answer is told here too.
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == 0) {
            showToast(getString(R.string.share_send_success));
        }
        Intent result = new Intent(WeChatShareHelper.ACTION_WECHAT_RESULT);
        result.putExtra("errCode", resp.errCode);
        if (!LocalBroadcastManager.getInstance(this).sendBroadcast(result) && resp.errCode != 0) {
            showToast(getString(resp.errCode == -2 ? R.string.share_cancel : R.string.share_failed));
        }
        finish();
    }
    private void fade() {
    }
}
