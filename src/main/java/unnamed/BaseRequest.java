/*
 * Base of the app's server requests. A subclass sets funID and fills params; sendRequest or
 * sendMultipartRequest then stores the listener, draws a new event id and hands the request to
 * RequestManager with itself as the callback. Through the RequestCallback methods, onShowLoading
 * drives the activity's loading view and onParser reports success or failure to the stored
 * listener, with subclasses parsing first and then calling super. onDoErrorCode turns server error
 * codes into a re-registration, a login redirect or a tip, and onTips chooses a toast, a dialog or
 * nothing. The read* helpers give subclass parsers JSON values with defaults.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lorvalix.UCARDeviceSDK.utils.CUtils;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.config.EnvConfig;
import com.lorvalix.base.network.RequestUnit;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.singledex.SingleDex;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseRequest implements RequestCallback
{

    public PilotApp app;
    public Context context;
    public String eventId;
    public URLCenter.eARFuncID funID;
    /**
     * Off by default: tips of type 1 and 2 are dropped unless a subclass turns it on. The type 3
     * dialog does not check it.
     */
    public boolean showToast  = false;
    /**
     * Off by default. When it is on, the loading view is still shown only if context is a
     * BaseActivity.
     */
    public boolean showLoading = false;
    private String asyncToken = "";
    public boolean checkExpireTime = true;
    /**
     * Replaced by every send, so one request object reports only to the listener of its latest
     * send.
     */
    private RequestListener listener;
    public HashMap<String, Object> params = new HashMap<String, Object>();
    /**
     * Extra set to true on the intent that opens the map screen after a login error.
     */
    public static final String GOTO_LOGIN = "gotologin";
    /**
     * Uses the application's base context, which is not an activity. Loading views and tip dialogs
     * are therefore skipped, and toasts are global.
     */
    public BaseRequest()
    {
        app = PilotApp.getCurrentApp();
        context = app.getBaseContext();
    }

    /**
     * Pass the showing BaseActivity here to get its loading view, its toasts and the long-tip
     * dialog.
     */
    public BaseRequest(Context context)
    {
        this.context = context;
        app = PilotApp.getCurrentApp();
    }

    public RequestListener getListener()
    {
        return listener;
    }

    /**
     * The one place a result reaches the caller. Without a listener, only a debug line is logged.
     */
    private void onResponceClient(boolean parserSuccess)
    {
        if (listener != null)
        {
            if (parserSuccess)
            {
                listener.success();
            }
            else
            {
                listener.failure();
            }
        }
        else
        {
            Logger.debug("listener is null");
        }
    }

    /**
     * Subclasses parse the reply and then call this; they may pass false when their own parsing
     * fails.
     */
    @Override
    public void onParser(boolean parserSuccess, JSONObject object)
    {
        onResponceClient(parserSuccess);
    }

    @Override
    public void onParser(boolean parserSuccess, JSONArray array)
    {
        onResponceClient(parserSuccess);
    }

    @Override
    public void onParser(boolean parserSuccess, Object obj)
    {
        onResponceClient(parserSuccess);
    }

    /*
     * 注意 ： 这里的context必须是BaseActivity类型才能调用showLoading方法
     */
    @Override
    public void onShowLoading(boolean show)
    {
        if (showLoading)
        {
            if (context instanceof BaseActivity)
            {
                ((BaseActivity) context).showLoading(show);
            }
        }
    }

    /**
     * Type 1 is an error tip, 2 a plain tip and 3 the API-not-supported dialog. Other types and
     * empty text show nothing.
     */
    @Override
    public void onTips(int type, String tips)
    {
        if (TextUtils.isEmpty(tips)){
            return;
        }
        switch (type)
        {
            // 错误提示
            case 1:
            {
                if (showToast)
                {
                    // showErrorTips chooses a toast or a dialog by the text's length.
                    showErrorTips(tips);
                }
            }
            break;
            // 普通提示
            case 2:
            {
                if (showToast)
                {
                    if(TextUtils.isEmpty(tips)){
                        tips = CouponInfo.CouponInfoHolder.getInstance().getDeadLine();
                    }
                    // Inside a BaseActivity the toast is the activity's own; otherwise a global
                    // toast is shown for the context.
                    if (context instanceof BaseActivity)
                    {
                        ((BaseActivity) context).showToast(tips);
                    }
                    else
                    {
                        BaseActivity.showGlobalToast(context, tips);
                    }
                }
                break;
            }
            // 接口不支持
            case 3:
            {
                // The flag is set before the dialog is built, so a second not-supported tip, from
                // any request, is dropped.
                if (!isShowNotSupportApi)
                {
                    DialogInfo dialogInfo = DialogInfo.create(tips, context.getResources().getString(R.string.action_sure));
                    dialogInfo.layoutType = 5;
                    isShowNotSupportApi = true;
                    new AlertDialogHelper().createDialog(context, dialogInfo,
                            new TipsDialogCancelListener(BaseRequest.this));
                }
                break;
            }
        }
    }


    @Override
    public void onDoErrorCode(int requestCode, JSONObject jsonObject)
    {
        String msg = jsonObject.optString("msg", "");
        if (context == null)
        {
            context = PilotApp.getCurrentApp().getBaseContext();
        }
        // A bad-uid reply re-sends the start-up call E_BASE_START with device data, this request
        // as callback and its eventId. That eventId must already be set by a send, or
        // Long.parseLong throws.
        if (requestCode == RequestUnit.ResponseCode.CODE_ERROR_UID.value())
        {
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put("imei", PilotApp.getDeviceId_2());
            hashMap.put("appVersion", "600320");
            hashMap.put("version", android.os.Build.VERSION.SDK_INT);
            hashMap.put("mac", AppUtils.getDeviceId(context));
            hashMap.put("channelId", AppUtils.getChannel());
            RequestManager.InstanceHolder.getInstance().sendRequest(context, URLCenter.eARFuncID.E_BASE_START, this, hashMap, Long.parseLong(eventId));
        }
        else if (requestCode == RequestUnit.ResponseCode.CODE_ERROR_LOGIN.value())
        {
            // On the login or map screen the account is only cleared. Elsewhere, unless a
            // LoginActivity is on top, the account is cleared and the map screen is opened with
            // GOTO_LOGIN.
            String className =context.getClass().getSimpleName();
            if("LoginActivity".equals(className) || "MainMapActivity".equals(className)){
                PilotApp.clearAccount();
            }else {
                if(!isLoginActivityOnForeground()){
                    PilotApp.clearAccount();
                    Intent gotoLoginIntent = new Intent();
                    gotoLoginIntent.setClassName(context, "com.lorvalix.homepage.activity.MainMapActivity");
                    gotoLoginIntent.putExtra(GOTO_LOGIN, true);
                    // SINGLE_TOP reuses a map screen already on top. NEW_TASK is needed because
                    // context may be the application's rather than an activity.
                    gotoLoginIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    gotoLoginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(gotoLoginIntent);
                }
            }
        }// 请求太快
        else if (requestCode == RequestUnit.ResponseCode.CODE_ERROR_REQUEST_QUICKY.value())
        {
            // Shown as a plain tip, so it appears only when showToast is on.
            onTips(2, context.getString(R.string.error_requst_quicky));
        }
        else if (requestCode == RequestUnit.ResponseCode.CODE_ERROR_API_NOT_SUPPORT.value())
        {
            // With a server message, the one-time dialog shows it. Without one, a plain tip shows
            // getDeadLine's text.
            if (!TextUtils.isEmpty(msg))
            {
                onTips(3, msg);
            }
            else
            {
                onTips(2, CouponInfo.CouponInfoHolder.getInstance().getDeadLine());
            }
        }
        else if (requestCode == RequestUnit.ResponseCode.CODE_ERROR_LOGIN.value())
        {

        }
        else
        {
            // Any other code shows the server message as an error tip, or else getDeadLine's text
            // as a plain tip. Both need showToast.
            if (!TextUtils.isEmpty(msg))
            {
                onTips(1, msg);
            }
            else
            {
                onTips(2, CouponInfo.CouponInfoHolder.getInstance().getDeadLine());
            }
        }
    }

    /**
     * Checks only the top activity of the most recent task, as reported by getRunningTasks(1).
     * Returns false when no task comes back.
     */
    public boolean isLoginActivityOnForeground()
    {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        boolean b = false;
        if (taskInfo.size() > 0)
        {
            ComponentName componentInfo = taskInfo.get(0).topActivity;
            // A short name inside the package starts with '.', which substring(1) removes. For
            // example, ".LoginActivity" becomes "LoginActivity" and matches.
            b = componentInfo.getShortClassName().substring(1,componentInfo.getShortClassName().length()).contains("LoginActivity");
        }
        return b;
    }

    /**
     * 根据提示内容长不同长时间显示错误提示
     * @param tips
     */
    public void showErrorTips(String tips)
    {
        if (TextUtils.isEmpty(tips))
        {
            tips = CouponInfo.CouponInfoHolder.getInstance().getDeadLine();
        }
        // Over 19 characters gives a tip dialog, shown only in a BaseActivity; up to 19 gives a
        // toast. For example, a 20-character tip from a request built without an activity is not
        // shown.
        if (tips.length() > 19)
        {
            /*
             * 错误提示过长
             */
            if (context instanceof BaseActivity)
            {
                ((BaseActivity) context).showTipDialog(tips);
            }
        }
        else
        {
            /*
             * 错误提示较短
             */
            if (context instanceof BaseActivity)
            {
                ((BaseActivity) context).showToast(tips);
            }
            else
            {
                BaseActivity.showGlobalToast(context, tips);
            }
        }
    }

    /**
     * The listener is stored before the send so the reply reaches it. Each send draws a new event
     * id, which is passed on as a long.
     */
    public void sendRequest(RequestListener listener)
    {
        this.listener = listener;
        eventId = EventIdGenerator2.nextEventId();
        RequestManager.InstanceHolder.getInstance().sendRequest(context, funID, this, params, Long.parseLong(eventId));
    }

    public void setAsyncToken(String asyncToken)
    {
        this.asyncToken = asyncToken;
    }

    @Override
    public String getAsyncToken()
    {
        return asyncToken;
    }

    /**
     * Upload variant of sendRequest with the same listener and event-id steps. A
     * MultipartRequestTask sends the files under tag, signed with a fresh dynamic key.
     */
    public void sendMultipartRequest(RequestListener listener, String tag, List<File> files)
    {
        this.listener = listener;
        eventId = EventIdGenerator2.nextEventId();
        RequestManager requestManager = RequestManager.InstanceHolder.getInstance();
        Context context = this.context;
        URLCenter.eARFuncID funID = this.funID;
        HashMap<String, Object> params = this.params;
        long requestEventId = Long.parseLong(eventId);
        // Only the local copy is replaced, so this.context stays null for the later callbacks.
        if (context == null)
        {
            context = PilotApp.getCurrentApp().getBaseContext();
        }
        // Offline, the loading view is hidden and the network message goes through onTips as an
        // error, shown only with showToast. The listener is not called.
        if (!CUtils.isNetworkAvailable(context))
        {
            onShowLoading(false);
            String note = context.getString(R.string.network_exception_note);
            onTips(1, note);
            Logger.debug(note);
        }
        else
        {
            onShowLoading(true);
            MultipartRequestTask task = new MultipartRequestTask();
            task.context = context;
            task.dynamicKey = DynamicKeyManager.getDynamicKey();
            // The task keeps the same dynamic key that signs its body, together with params and
            // the event id.
            task.requestBody = RequestManager.buildSignedUrl(requestManager.getFuncUrl(funID), params, requestEventId, task.dynamicKey);
            task.callback = this;
            task.funcId = funID;
            task.hashMap = params;
            task.eventId = requestEventId;
            if (EnvConfig.IS_DEBUG)
            {
                task.debugDescription = requestManager.urlCenter.getUrl(funID);
            }
            task.upload(tag, files);
        }
    }

    @Override
    public void onResponseStatusCode(int statusCode, String asyncToken) {
        // The request failed before a parsable reply came back, so the listener hears a failure.
        onResponceClient(false);
    }

    /**
     * Hears each result through onResponceClient: success after a good parse, failure after a
     * failed parse or a status-code failure.
     */
    public interface RequestListener
    {

        void success();

        void failure();
    }


    /**
     * Static, so it is shared by every request in the process. Nothing in this class sets it back
     * to false.
     */
    private static boolean isShowNotSupportApi = false;

    protected long readLong(JSONObject jsonObject, String key)
    {
        return readLong(jsonObject, key, 0);
    }

    /**
     * Returns the default for a null object, an empty key or a missing key. Otherwise it uses
     * optLong, which also reads numeric strings: "12" gives 12, while "x" falls back to the
     * default.
     */
    protected long readLong(JSONObject jsonObject, String key, long defaultL)
    {
        long res = defaultL;
        if (jsonObject == null || TextUtils.isEmpty(key))
        {
            return defaultL;
        }
        try
        {
            if (jsonObject.has(key))
            {
                res = jsonObject.optLong(key, defaultL);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return res;
    }

    protected int readInt(JSONObject jsonObject, String key)
    {
        return readInt(jsonObject, key, 0);
    }

    /**
     * Follows the same rules as readLong, for an int.
     */
    protected int readInt(JSONObject jsonObject, String key, int defaultI)
    {
        int res = defaultI;
        if (jsonObject == null || TextUtils.isEmpty(key))
        {
            return defaultI;
        }
        try
        {
            if (jsonObject.has(key))
            {
                res = jsonObject.optInt(key, defaultI);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Returns defaultI unless the key is present and optInt can read it.
     */
    protected int readIntAdjust(JSONObject jsonObject, String key, int defaultI)
    {
        int res = defaultI;
        if (jsonObject == null || TextUtils.isEmpty(key))
        {
            return defaultI;
        }
        try
        {
            if (jsonObject.has(key))
            {
                res = jsonObject.optInt(key, defaultI);
            }
            else
            {
                res = defaultI;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return res;
    }

    protected int readIntForceDefaultValue(JSONObject jsonObject, String key, int defaultI)
    {
        int res = defaultI;
        if (jsonObject == null || TextUtils.isEmpty(key))
        {
            return defaultI;
        }
        try
        {
            if (jsonObject.has(key))
            {
                res = jsonObject.optInt(key, defaultI);
            }
            else
            {
                res = defaultI;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return res;
    }

    protected String readString(JSONObject jsonObject, String key)
    {
        return readString(jsonObject, key, "");
    }

    /**
     * Unlike the other readers, the key test is HtmlTextUtil.isEmpty, and a present value is
     * passed through HtmlTextUtil.cleanText. The result may therefore differ from the raw JSON
     * string; a default comes back unchanged.
     */
    public String readString(JSONObject jsonObject, String key, String defaultS)
    {
        String res = defaultS;
        if (jsonObject == null || HtmlTextUtil.isEmpty(key))
        {
            return defaultS;
        }
        try
        {
            if (jsonObject.has(key))
            {
                res = jsonObject.optString(key, defaultS);
                res = HtmlTextUtil.cleanText(res);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Returns null when the key is missing or not an object. A null jsonObject throws inside the
     * try and also gives null.
     */
    protected JSONObject readObj(JSONObject jsonObject, String key)
    {
        JSONObject obj = null;
        try
        {
            obj = jsonObject.optJSONObject(key);
        }
        catch (Exception e)
        {
            obj = null;
        }
        return obj;
    }

    /**
     * Returns null for an index out of range, a non-object element or a null array.
     */
    public JSONObject readObj(JSONArray jsonArray, int index)
    {
        JSONObject obj = null;
        try
        {
            obj = jsonArray.optJSONObject(index);
        }
        catch (Exception e)
        {
            obj = null;
        }
        return obj;
    }

    /**
     * Returns null when the key is missing or not an array, or when the object is null.
     */
    public JSONArray readArr(JSONObject jsonObject, String key)
    {
        JSONArray arr = null;
        try
        {
            arr = jsonObject.optJSONArray(key);
        }
        catch (Exception e)
        {
            arr = null;
        }
        return arr;
    }

    /**
     * Static, unlike the other readers. optBoolean also takes the strings "true" and "false" in
     * any case.
     */
    protected static boolean readBoolean(JSONObject jsonObject, String key, boolean defaultB)
    {
        boolean res = defaultB;
        if (jsonObject == null || TextUtils.isEmpty(key))
        {
            return defaultB;
        }
        try
        {
            if (jsonObject.has(key))
            {
                res = jsonObject.optBoolean(key, defaultB);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return res;
    }

    private void fade(){
        System.out.println(SingleDex.class);
    }

}
