/*
 * Keeps the dynamic signing key in memory and in PreferenceStore under dynamic_key, and lets only
 * one refresh start while the refreshing flag is set. refreshDynamicKey sends a RefreshKeyRequest
 * whose RefreshKeyCallback saves the accepted key through saveDynamicKey and then calls
 * onRefreshFinished. That call clears the flag, and then either broadcasts
 * com.lorvalix.action.refreshKey or counts a failure. RequestManager's receiver waits for that
 * broadcast to resend queued requests.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mapi.dynamickey.RefreshKeyModel;
import com.lorvalix.singledex.SingleDex;

public final class DynamicKeyManager {
    private static String dynamicKey = null;

    private static final Object lock = new Object();
    private static Boolean refreshing = false;

    // 刷新失败次数
    private static int retryCount = 0;

    static void saveDynamicKey(String dynamicKey) {
        PreferenceStore.putString("dynamic_key", dynamicKey);
        DynamicKeyManager.dynamicKey = dynamicKey;
    }

    /**
     * Looks only at the in-memory copy, so a key kept only in PreferenceStore, as after a restart,
     * still counts as invalid and leads to a refresh.
     */
    public static boolean valid() {
        return !TextUtils.isEmpty(dynamicKey);
    }

    public static void refreshDynamicKey() {
        // 同一时间只允许一个刷新，本地key有效时不刷新
        synchronized (lock) {
            if (refreshing) {
                return;
            } else if (valid()) {
                return;
            } else {
                refreshing = true;
            }
        }

        RefreshKeyModel.RefreshKeyRequest request = new RefreshKeyModel.RefreshKeyRequest();

        // 失败3次及以上时将标志置为0
        if (retryCount >= 3) {
            // After three or more failed refreshes the request goes out with flag 0; below three,
            // setFlag is not called at all.
            request.setFlag(0);
        }

        Logger.debug("--refreshKey");

        RequestSender.send(ImageLoader.getInstance(), request, new RefreshKeyCallback(request));
    }

    public static String getDynamicKey() {
        if (TextUtils.isEmpty(dynamicKey)) {
            return PreferenceStore.getString("dynamic_key", "");
        } else {
            return dynamicKey;
        }
    }

    public static void clearDynamicKey() {
        dynamicKey = null;
        PreferenceStore.remove("dynamic_key");
    }

    // 刷新结束：成功时广播结果，失败时累加失败次数
    static void onRefreshFinished(boolean success) {
        // Reset outside the lock. retryCount is only ever increased in this class, so once it
        // reaches three every later refresh carries flag 0.
        refreshing = false;
        if (success) {
            Intent intent = new Intent("com.lorvalix.action.refreshKey");
            intent.putExtra("result", success);
            PilotApp.getCurrentApp().sendBroadcast(intent);
        } else {
            retryCount++;
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
