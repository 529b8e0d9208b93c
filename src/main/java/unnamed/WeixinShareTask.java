/*
 * Sends a WeChat share off the UI thread. doInBackground builds a webpage message (LINK) or a text
 * message (TEXT) with the WeChat SDK, passes it to manager.api.sendReq and returns the Boolean
 * that comes back. For both kinds, toTimeline picks the scene; any other shareType sends nothing
 * and yields false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.edog.ELibrary;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.share.weixin.WeiXinManager;

public final class WeixinShareTask extends AsyncTask {
    final BaseActivity activity;
    final String content;
    final WeiXinManager manager;
    final Bitmap thumbnail;
    final boolean toTimeline;
    final String title;
    final String url;
    final WeiXinManager.ShareType shareType;

    static {
        ELibrary.getLibrary().i1("MTQ1");
    }

    public WeixinShareTask(WeiXinManager manager, WeiXinManager.ShareType shareType, BaseActivity activity, String title, String content, String url, Bitmap thumbnail, boolean toTimeline) {
        this.manager = manager;
        this.shareType = shareType;
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.url = url;
        this.thumbnail = thumbnail;
        this.toTimeline = toTimeline;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        Boolean result;
        switch (shareType) {
            case LINK: {
                Context context = activity;
                Bitmap bitmap = thumbnail;
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage message = new WXMediaMessage(webpage);
                // On the timeline the content serves as both title and description; in a chat the
                // title is kept separate.
                message.title = toTimeline ? content : title;
                message.description = content;
                // A missing or recycled thumbnail is replaced by the app icon, so the message
                // still carries a thumbnail.
                if (bitmap == null || bitmap.isRecycled()) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int max = Math.max(width, height);
                // Scale the thumbnail so its longer side is at most 90 px
                float scale = 1.0F;
                // E.g. 300×200 gives scale 0.3 and a 90×60 thumbnail; 100×33 gives 0.9 and 90×29
                // after truncation; 60×40 keeps scale 1 and its size.
                if (max > 90) {
                    scale = 90.0F / max;
                }
                message.thumbData = WeiXinManager.bitmapToBytes(Bitmap.createScaledBitmap(bitmap, (int) (width * scale),
                        (int) (scale * height), true));
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = WeiXinManager.buildTransaction("webpage");
                req.message = message;
                // Scene 1 is WeChat's timeline and 0 a chat session.
                req.scene = toTimeline ? 1 : 0;
                // The boolean from sendReq is boxed into result; manager.api must already be set,
                // or this throws NullPointerException.
                result = manager.api.sendReq(req);
                break;
            }
            case TEXT: {
                WXTextObject textObject = new WXTextObject();
                textObject.text = content;
                WXMediaMessage message = new WXMediaMessage();
                message.mediaObject = textObject;
                message.description = content;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = WeiXinManager.buildTransaction("text");
                req.message = message;
                req.scene = toTimeline ? 1 : 0;
                result = manager.api.sendReq(req);
                break;
            }
            default:
                // Types other than LINK and TEXT send nothing; a null shareType makes the switch
                // throw NullPointerException.
                result = false;
                break;
        }
        // Handed back to AsyncTask as the task's result.
        return result;
    }

    private void fade() {
    }
}
