package com.lorvalix.base.sharesdk;

import android.content.Intent;
import android.os.Bundle;

import com.edog.ELibrary;
import com.sina.weibo.sdk.exception.WeiboException;
import com.lorvalix.base.sharesdk.bean.ShareEntity;

import unnamed.DimensionListener;
import unnamed.QZoneShare;
import unnamed.QZoneShareHelper;
import unnamed.QqShare;
import unnamed.QqShareHelper;
import unnamed.ResponseCallbacks;
import unnamed.ShareEventListener;
import unnamed.ShareResponse;
import unnamed.WeChatShareHelper;
import unnamed.WeiboShareHelper;

/**
 * Gets share results through three callback interfaces; onWeiboException carries failures reported
 * by the Sina Weibo SDK.
 */
public class ShareHandlerActivity extends ShareBaseActivity implements
        DimensionListener, ResponseCallbacks.ResponseListener,
        ShareEventListener {
    protected ShareEntity shareEntity;

    protected WeiboShareHelper weiboHandler;
    protected QqShareHelper qqHandler;
    protected QqShare wechatHandler;
    protected QZoneShare qzoneHandler;
    protected QZoneShareHelper smsHandler;
    protected WeChatShareHelper renrenHandler;
    protected boolean waitingResult;
    /**
     * Starts true, while waitingResult starts false by Java default.
     */
    protected boolean shouldFinish = true;

    static {
        ELibrary.getLibrary().i1("MjQ1OQ==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Keys written here must match the keys read in onRestoreInstanceState, or restored state
     * comes back missing.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
    }

    /**
     * Under singleTop or singleTask launch modes a repeat share request arrives here, not in
     * onCreate; getIntent() keeps the old intent unless setIntent is called.
     */
    @Override
    protected void onNewIntent(Intent intent) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
    }

    @Override
    public final void onDimension(int width, int height) {
    }

    @Override
    public void onResponse(ShareResponse response) {
    }

    @Override
    public void onComplete(Bundle values) {
    }

    @Override
    public void onWeiboException(WeiboException e) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    protected void onDestroy() {
    }

    private void fade() {
    }
}
