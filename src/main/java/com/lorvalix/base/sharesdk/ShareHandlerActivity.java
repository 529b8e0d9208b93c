/*
 * Runs one share to one platform and turns the platform's answer into a result for the caller.
 * onCreate picks a helper by channel bit, gives it this activity as listener and starts the share.
 * The answer reaches onDimension either directly or through the Weibo callbacks. onDimension then
 * passes the channel and outcome to onShareProgress in the base class, which toasts, sets the
 * result and finishes. On recreation no new share is started: waitingResult and shouldFinish come
 * back from the saved state, and only the Weibo helper is rebuilt so its answer can still arrive
 * through onNewIntent.
 */
package com.lorvalix.base.sharesdk;

import android.content.Intent;
import android.os.Bundle;

import com.edog.ELibrary;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.lorvalix.base.sharesdk.bean.ShareEntity;

import unnamed.DimensionListener;
import unnamed.QZoneShare;
import unnamed.QZoneShareHelper;
import unnamed.QqShare;
import unnamed.QqShareHelper;
import unnamed.ShareUtil;
import unnamed.WeChatShareHelper;
import unnamed.WeiboShareHelper;

public class ShareHandlerActivity extends ShareBaseActivity implements
        DimensionListener, IWeiboHandler.Response,
        WeiboAuthListener {
    protected ShareEntity shareEntity;

    protected WeiboShareHelper weiboHandler;
    protected QqShareHelper qqHandler;
    protected QqShare wechatHandler;
    /**
     * Set only for channel 16.
     */
    protected QZoneShare qzoneHandler;
    protected QZoneShareHelper smsHandler;
    /**
     * Set for channels 1 and 2. Its receiver is registered before the share and unregistered in
     * onDestroy.
     */
    protected WeChatShareHelper renrenHandler;
    /**
     * Set before a share starts, cleared when an answer arrives or on the SMS path, and kept
     * across recreation.
     */
    protected boolean waitingResult;
    /**
     * When false, onDimension ends the wait but neither toasts nor finishes. It is restored as
     * true when the saved state lacks it.
     */
    protected boolean shouldFinish = true;

    static {
        ELibrary.getLibrary().i1("MjQ1OQ==");
    }

    /**
     * Shares the intent's "shareEntity" to its "channel": 1 a WeChat chat, 2 Moments, 4 Weibo, 8
     * QQ, 16 QZone, 32 SMS. Each platform answers through the callbacks below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareEntity = getIntent().getParcelableExtra("shareEntity");
        if (channel == 4) {
            // Weibo's answer comes back in a new intent, also after this screen was recreated.
            weiboHandler = new WeiboShareHelper(this, this);
        }
        // After recreation the share has already been started, so it is not started again. A
        // missing entity closes the screen with no result set, which the dialog passes on as
        // cancelled.
        if (savedInstanceState != null || shareEntity == null) {
            if (shareEntity == null) {
                finish();
            }
            return;
        }
        waitingResult = true;
        switch (channel) {
            case 1:
            case 2:
                // One helper serves both WeChat channels; the channel tells it chat (1) or Moments
                // (2).
                renrenHandler = new WeChatShareHelper(this, channel);
                // Registered before sharing so that an answer cannot arrive before the receiver
                // exists.
                renrenHandler.registerReceiver();
                renrenHandler.shareToWeChat(shareEntity, this);
                break;
            case 4:
                // weiboHandler is not null here, because channel 4 created it above.
                weiboHandler.share(shareEntity);
                break;
            case 8:
                wechatHandler = new QqShare(this);
                wechatHandler.share(shareEntity, this);
                break;
            case 16:
                qzoneHandler = new QZoneShare(this);
                qzoneHandler.share(shareEntity, this);
                break;
            case 32:
                // The messages app takes the text; it tells nothing back.
                waitingResult = false;
                ShareUtil.shareWith(this, 32, shareEntity);
                // RESULT_OK is set whatever the user does in the messages app. There is no toast
                // and no extras, so the caller gets RESULT_OK with null data.
                setResult(RESULT_OK);
                finish();
                break;
            default:
                // Any other value ends as failed (2), including a mask with several bits such as
                // the default 63.
                onDimension(channel, 2);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Needed because onCreate returns early on recreation and does not set these again.
        outState.putBoolean("waitingResult", waitingResult);
        outState.putBoolean("shouldFinish", shouldFinish);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        waitingResult = savedInstanceState.getBoolean("waitingResult");
        shouldFinish = savedInstanceState.getBoolean("shouldFinish", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would still return the intent that first started the screen.
        setIntent(intent);
        if (weiboHandler != null) {
            weiboHandler.handleIntent(intent, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A platform's answer: width is the channel, height the outcome (0 shared, 1 cancelled, 2
     * failed, 3 not installed).
     */
    @Override
    public final void onDimension(int width, int height) {
        // Cleared before the check, so even an answer that is not shown ends the wait.
        waitingResult = false;
        if (shouldFinish) {
            // For example, onDimension(8, 1) toasts the cancel text, sets RESULT_CANCELED with
            // channel 8 and result 1, and finishes.
            onShareProgress(width, height);
        }
    }

    /**
     * Weibo's answer to the post; its codes are the outcomes above.
     */
    @Override
    public void onResponse(BaseResponse response) {
        if (response != null) {
            // errCode is passed on unchanged as the outcome. A code other than 0, 1 or 3 toasts as
            // a failure and returns RESULT_CANCELED. A null response is ignored and the screen
            // stays open.
            onDimension(4, response.errCode);
        }
    }

    /**
     * Weibo sign-in done: the post goes on, and its answer comes to onResponse.
     */
    @Override
    public void onComplete(Bundle values) {
        // Only marks the wait. The screen stays open until onResponse arrives.
        waitingResult = true;
    }

    @Override
    public void onWeiboException(WeiboException e) {
        // A Weibo error counts as failed (2).
        onDimension(4, 2);
    }

    @Override
    public void onCancel() {
        // Counts as cancelled (1).
        onDimension(4, 1);
    }

    @Override
    protected void onDestroy() {
        // Only channels 1 and 2 set this helper.
        if (renrenHandler != null) {
            renrenHandler.unregisterReceiver();
        }
        super.onDestroy();
    }

    private void fade() {
    }
}
