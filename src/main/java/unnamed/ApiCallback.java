/*
 * Base callback for MAPI requests; it extends fastjson's TypeReference so each subclass carries
 * its response type. RequestSender fills the ApiCallbackHelper here with the request, context and
 * carAsyncStatus before sending. onStart shows loading, and onError hides it and reports the
 * failure to handleFailure. onSuccess drops the reply when there is no context or the activity is
 * finishing. Otherwise it hides loading, times the request and, on a success code, calls
 * checkResponse. On any other code it shows tips, reacts to login and key errors, logs to
 * ClientMonitor and calls handleFailure.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mapi.HttpMapiResponse;
import com.lorvalix.base.mapi.HttpMapiResponse.Code;
import com.lorvalix.base.network.MAPIStatus;
import com.lorvalix.sdk.http.HttpResponse;

import java.util.List;

public abstract class ApiCallback<T extends HttpMapiResponse<?>> extends TypeReference<T> implements HttpCallback {

    /**
     * Created with the callback, so recordElapsed measures from when the callback was built, not
     * from when the request went out.
     */
    ApiCallbackHelper responseHelper = new ApiCallbackHelper(this);

    static {
        ELibrary.getLibrary().i1("NTg=");
    }

    /**
     * Always false here; onTips calls it for tip types 1 and 2 and ignores the result.
     */
    public static boolean isLoginRequired() {
        return false;
    }

    /**
     * False by default, so onShowLoading does nothing unless a subclass returns true and the
     * context is a BaseActivity.
     */
    public boolean isLoadingEnabled() {
        return false;
    }

    /**
     * Returns the reply text unchanged; a subclass can override it to alter the text.
     */
    @Override
    public String transform(final String raw) {
        return raw;
    }

    /**
     * The request got no usable reply: loading is hidden and the owner hears an exception
     * failure.
     */
    @Override
    public final void onError(final Throwable e) {
        responseHelper.onShowLoading(false);
        // True with the Throwable, whereas onSuccess passes false with the response, so
        // handleFailure can tell the two cases apart by its first argument.
        handleFailure(true, e);
    }

    /**
     * Called by onSuccess only when the response code equals MAPIStatus.SUCCESS; the boolean it
     * returns is ignored there.
     */
    public abstract boolean checkResponse(final T response);

    /**
     * 请求失败时回调
     */
    public abstract boolean handleFailure(final boolean registed, final Object data);

    @Override
    public final void onStart() {
        // Loading shows only when isLoadingEnabled is true and the context is a BaseActivity.
        responseHelper.onShowLoading(true);
    }

    @Override
    public final void onSuccess(final HttpResponse response) {
        final HttpMapiResponse<?> mapiResp = (HttpMapiResponse<?>) response;
        final ApiCallbackHelper helper = this.responseHelper;
        // With no context, or an Activity already finishing, the reply is dropped: loading stays
        // as it was and neither checkResponse nor handleFailure runs.
        if (helper.mContext == null) {
        } else if (helper.mContext instanceof Activity && ((Activity) helper.mContext).isFinishing()) {
        } else {
            helper.onShowLoading(false);
            helper.recordElapsed();
            // carAsyncStatus "2" (from the request's header) on a BaseActivity means the reply is
            // not handled; only the wait-for-last-request toast appears.
            if (helper.mContext == null || helper.mContext == null || !(helper.mContext instanceof BaseActivity) || !"2".equals(helper.carAsyncStatus)) {
                if (mapiResp == null || mapiResp.getCode() != MAPIStatus.SUCCESS.getCode().intValue()) {
                    final int respCode = mapiResp.getCode();
                    String respMsg = mapiResp.getMsg();
                    // A UID error clears the dynamic key and shows no tip.
                    if (respCode == Code.CODE_ERROR_UID.value()) {
                        DynamicKeyManager.clearDynamicKey();
                    } else if (respCode == Code.CODE_ERROR_LOGIN.value()) {
                        // On LoginActivity or MainMapActivity, compared by simple class name, only
                        // the account is cleared, with no navigation.
                        final String clzName = helper.mContext.getClass().getSimpleName();
                        if ("LoginActivity".equals(clzName) || "MainMapActivity".equals(clzName)) {
                            PilotApp.clearAccount();
                        } else {
                            final ActivityManager manager = (ActivityManager) helper.mContext.getSystemService("activity");
                            final List<ActivityManager.RunningTaskInfo> runningTasks = manager.getRunningTasks(1);
                            // Reads the top activity of the current task, drops the first
                            // character of its short class name and checks for LoginActivity, so a
                            // second login screen is not opened.
                            final boolean onLoginPage = runningTasks.size() > 0 && runningTasks.get(0).topActivity.getShortClassName().substring(1, runningTasks.get(0).topActivity.getShortClassName().length()).contains("LoginActivity");
                            if (!onLoginPage) {
                                PilotApp.clearAccount();
                                final Intent intent = new Intent();
                                intent.setClassName(helper.mContext, "com.lorvalix.homepage.activity.MainMapActivity");
                                intent.putExtra("gotologin", true);
                                // 0x20000000 is FLAG_ACTIVITY_SINGLE_TOP and 0x10000000
                                // FLAG_ACTIVITY_NEW_TASK; NEW_TASK lets startActivity work when
                                // mContext is the application context.
                                intent.addFlags(0x20000000);
                                intent.addFlags(0x10000000);
                                helper.mContext.startActivity(intent);
                            }
                        }
                    } else if (respCode == Code.CODE_ERROR_REQUEST_QUICKY.value()) {
                        final String msg = helper.mContext.getString(R.string.error_requst_quicky);
                        helper.onTips(2, msg);
                    } else if (respCode == Code.CODE_ERROR_API_NOT_SUPPORT.value()) {
                        if (!TextUtils.isEmpty(respMsg)) {
                            // A not-supported reply with a message shows it as the type 3 dialog;
                            // without a message, CouponInfo's deadline text is shown as type 2
                            // instead.
                            helper.onTips(3, respMsg);
                        } else {
                            respMsg = CouponInfo.CouponInfoHolder.getInstance().getDeadLine();
                            helper.onTips(2, respMsg);
                        }
                    } else if (respCode != Code.CODE_ERROR_LOGIN.value()) {
                        if (!TextUtils.isEmpty(respMsg)) {
                            helper.onTips(1, respMsg);
                        } else {
                            respMsg = CouponInfo.CouponInfoHolder.getInstance().getDeadLine();
                            helper.onTips(2, respMsg);
                        }
                    }
                    // Every non-success code reaches handleFailure with false and the response,
                    // after whatever tip or account action it triggered above.
                    helper.owner.handleFailure(false, mapiResp);
                    // Each failed code sends two events and one exception record to ClientMonitor.
                    // The second event uses getRequestUrl, the URL prefix plus the API path.
                    ClientMonitor.logEvent(helper.mContext, "network_buscode_error", helper.request.apiPath(), mapiResp.getCode() + "");
                    ClientMonitor.logEvent(helper.mContext, "network_buscode_error", "event_id", helper.request.EVENT_ID() + "", "remark", helper.getRequestUrl() + "  code:" + mapiResp.getCode());
                    ClientMonitor.logException("result (failed)", null, "event_id", String.valueOf(helper.request.EVENT_ID()), "remark", "interface = " + helper.request.apiPath() + ", code = " + mapiResp.getCode() + ", msg = " + mapiResp.getMsg());
                } else {
                    // 成功
                    helper.owner.checkResponse(mapiResp);
                }
            } else {
                final BaseActivity activity = (BaseActivity) helper.mContext;
                if (!activity.isFinishing()) {
                    final String tips = activity.getString(R.string.wait_for_last_request);
                    activity.showToast(tips);
                }
            }
        }
    }

    private void fade() {
    }
}
