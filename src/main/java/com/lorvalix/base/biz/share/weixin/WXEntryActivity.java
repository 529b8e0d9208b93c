package com.lorvalix.base.biz.share.weixin;

import android.content.Intent;
import android.os.Bundle;

import com.edog.ELibrary;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.lorvalix.base.activity.BaseActivity;

/**
 * Receives WeChat SDK callbacks: onReq for requests sent from WeChat, and onResp for results of
 * requests this app made.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private IWXAPI api;
    static {
        ELibrary.getLibrary().i1("MjM5MA==");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
    private void fade() {
    }
}
