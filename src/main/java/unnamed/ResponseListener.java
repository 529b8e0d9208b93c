/*
 * Handles a reply that arrived for one RequestUnit. It drops the reply if the context is gone or
 * finishing, hides loading, and stops with a toast when the async status prefix is 2. Otherwise it
 * passes the body through CipherUtil.h with the unit's tag when isValidFormat rejects it. If that
 * throws, it checks for key-expired codes, tries the current dynamic key, and requeues the parent
 * unit through RequestManager.enqueueRequest when the key is refused. The final text is parsed as
 * JSON: code SUCCESS sends content to onParser by type, and any other code goes to onDoErrorCode,
 * onParser(false, msg) and ClientMonitor.
 */
package unnamed;

import android.app.Activity;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.network.MAPIStatus;
import com.lorvalix.base.network.RequestUnit;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求成功后调用
 *
 */
@SuppressWarnings("all")
public final class ResponseListener extends Response.Listener {

    // 此次请求的参数
    final RequestUnit requestUnit;

    static {
        ELibrary.getLibrary().i1("MjEw");
    }

    public ResponseListener(RequestUnit unit) {

        super();

        this.requestUnit = unit;
    }

    /**
     * 处理网络回包
     */
    @Override
    public void onSuccess(Object obj) {

        String response = (String) obj;

        // With no context, or a finishing Activity, nothing is called back, not even hiding
        // loading.
        if (requestUnit.context == null
                || (requestUnit.context instanceof Activity && ((Activity) requestUnit.context).isFinishing())) {

            return;
        }

        requestUnit.callback.onShowLoading(false);

        RequestUnit.reportDelay(requestUnit);

        // prefix comes from the carAsyncStatus header set in UnitRequest, and 2 means the previous
        // request with this token is still being handled. Only a BaseActivity context stops here;
        // any other context goes on to parse the body.
        if (requestUnit.context != null && requestUnit.context instanceof BaseActivity
                && "2".equals(requestUnit.prefix)) {

            BaseActivity context = (BaseActivity) requestUnit.context;

            if (!context.isFinishing()) {

                context.showToast(context.getString(R.string.wait_for_last_request));
            }

            return;
        }

        String decoded = "";

        try {

            // Only logged-in, non-cacheable units whose body fails isValidFormat go through
            // CipherUtil.h; every other body is parsed as it came.
            if (!RequestUnit.isValidFormat(response) && PilotApp.isLoggedIn() && !requestUnit.isCacheable) {

                response = CipherUtil.h(response, requestUnit.tag);
            }

        } catch (Exception e) {
            Logger.debug("use current key decode failed");

            JSONObject res;

            // 1.检查 key invalid
            if (response != null && response.indexOf("code") > 0) {

                try {
                    res = new JSONObject(response);

                    // Both INVOKER_INIT_FAIL and SECRETKEY_EXPIRED requeue the parent unit and
                    // stop; any other code empties the response, so only an error is delivered.
                    if (res.optInt("code") == MAPIStatus.INVOKER_INIT_FAIL.getCode()) {

                        Logger.debug("expire time (response): " + requestUnit.method);

                        RequestManager.InstanceHolder.getInstance().enqueueRequest(requestUnit.parent);
                        return;

                    } else if (res.optInt("code") == MAPIStatus.SECRETKEY_EXPIRED.getCode()) {

                        Logger.debug("expire time (response): " + requestUnit.method);

                        RequestManager.InstanceHolder.getInstance().enqueueRequest(requestUnit.parent);
                        return;

                    } else {

                        response = "";
                    }

                } catch (JSONException e1) {

                    Logger.debug("responce is not encode");
                    e1.printStackTrace();

                    // A body that mentions code but is not JSON is blanked too, so the final parse
                    // fails.
                    response = "";
                }

            } else { // 2.signKey 过期

                try {
                    // The tag can differ from the current dynamic key once a refresh has happened,
                    // so the current key is tried next.
                    decoded = (PilotApp.isLoggedIn() && !requestUnit.isCacheable)
                            ? CipherUtil.h(response, DynamicKeyManager.getDynamicKey())
                            : response;

                    res = new JSONObject(decoded);

                    Logger.debug("use the new sign key decode success: " + requestUnit.method);

                    // Even when the current key yields JSON, a SECRETKEY_EXPIRED code still
                    // requeues the parent unit and ends handling.
                    if (MAPIStatus.SECRETKEY_EXPIRED.getCode() == res.optInt("code")) {

                        Logger.debug(
                                "expire time (secretkey expired use new signkey): " + requestUnit.method);

                        RequestManager.InstanceHolder.getInstance().enqueueRequest(requestUnit.parent);
                        return;
                    }

                    response = decoded;

                } catch (Exception e1) {

                    Logger.debug("use the new signKey decode failed: ");

                    try {
                        try {
                            if (PilotApp.isLoggedIn() && !requestUnit.isCacheable) {
                                response = CipherUtil.h(response, DynamicKeyManager.getDynamicKey());
                            }
                        } catch (Exception e3) {
                            // 解密失败时使用上一步的结果
                            response = decoded;
                            // Rethrown so the outer catch only logs it and skips the code check.
                            // The body then reaches the final parse as set here, where it fails.
                            throw e3;
                        }

                        res = new JSONObject(response);

                        if (MAPIStatus.SECRETKEY_EXPIRED.getCode() == res.optInt("code")) {

                            Logger.debug("expire time (secretkey expired): " + requestUnit.method);

                            RequestManager.InstanceHolder.getInstance().enqueueRequest(requestUnit.parent);
                            return;
                        }

                    } catch (Exception e2) {

                        Logger.debug("responce is encode with static singkey");
                        e2.printStackTrace();
                    }
                }
            }
        }

        JSONObject res;

        // Any parse failure leaves res null and only reports onParser(false, "").
        try {
            res = new JSONObject(response);
        } catch (Exception e) {
            res = null;
            e.printStackTrace();
            requestUnit.callback.onParser(false, "");
        }

        if (res != null) {

            Logger.debug("Function=> " + requestUnit.method);
            Logger.debug("返回接口 => " + response);

            DebugLogWriter.log("返回接口", "", response);

            try {
                if (!requestUnit.isCacheable) {

                    // Every parsed non-cacheable reply overwrites key_uuid, with "" when the reply
                    // has no uid; buildSignedUrl sends this value as uid.
                    PreferenceStore.putString("key_uuid", res.optString("uid", ""));
                }

                // -1 when the reply has no code.
                int code = res.optInt("code", -1);

                if (code == MAPIStatus.SUCCESS.getCode()) {

                    // A success without a content key makes no onParser call at all, and loading
                    // was already hidden.
                    if (res.has("content")) {
                        if (JSONObject.NULL.equals(res.get("content"))) {

                            // A JSON null content hands over the whole reply object instead.
                            requestUnit.callback.onParser(true, res);
                        } else {
                            Object content = res.get("content");

                            if (content instanceof JSONObject) {

                                requestUnit.callback.onParser(true, (JSONObject) content);

                            } else if (content instanceof JSONArray) {

                                requestUnit.callback.onParser(true, (JSONArray) content);

                            } else {
                                // Strings, numbers and booleans go to the Object overload.
                                requestUnit.callback.onParser(true, content);
                            }
                        }
                    }

                } else {

                    // onDoErrorCode gets the full reply before onParser(false, msg); msg is ""
                    // when absent.
                    requestUnit.callback.onDoErrorCode(code, res);

                    String msg = res.optString("msg");
                    requestUnit.callback.onParser(false, msg);

                    // The failure is recorded three times: by address and code, by event id with
                    // the request info, and as an exception record with address, code and msg.
                    ClientMonitor.logEvent(requestUnit.context, "network_buscode_error",
                            new URLCenter().getUrl(requestUnit.funcId), String.valueOf(code));

                    ClientMonitor.logEvent(requestUnit.context, "network_buscode_error", "event_id",
                            "" + requestUnit.eventId, "remark",
                            requestUnit.getRequestInfo() + "  code:" + code);

                    ClientMonitor.logException("result (failed)", null, "event_id",
                            String.valueOf(requestUnit.eventId), "remark",
                            "interface = " + requestUnit.method + ", code = " + code + ", msg = " + msg);
                }

            } catch (Exception e) {
                // Exceptions from JSON reads or from the callbacks are only printed, so they never
                // propagate out of onSuccess.
                e.printStackTrace();
            }
        }
    }

    private void fade() {}
}
