package unnamed;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.mode.UpdateInfo;
import com.lorvalix.sdk.filedownload.DownloadFileConfiguration;
import com.lorvalix.sdk.filedownload.FileDownloadManager;

import java.io.File;

/**
 * 应用更新辅助类
 */
public final class UpdateHelper {

    Context context;
    AlertDialog dialog;
    Notification.Builder notificationBuilder = null;
    UpdateInfo updateInfo;
    ProgressBar progressBar;
    TextView newVersionText;
    TextView progressText;
    TextView percentText;
    NotificationManager mNotificationManager;
    Notification mNotification;
    /**
     * -1 before any download starts. Value 1 marks a forced update, which ends in logout once the
     * download completes.
     */
    int forceLevel = -1;
    String apkPath;
    /**
     * Bytes at the last UI refresh. Progress is redrawn only after more than progressThreshold
     * (80000) further bytes arrive.
     */
    long lastNotifiedBytes = 0;
    long progressThreshold = 80000L;
    FileDownloadManager downloadManager = null;
    /**
     * Bound to the Looper of the constructing thread, so the helper must be created on a thread
     * that has one.
     */
    Handler handler = new Handler();
    /**
     * Total size shown on completion; a value of 0 suppresses the completion toast.
     */
    long length = 0L;
    File updateDir;
    String apkFilePath;
    DownloadFileConfiguration downloadConfig;
    private UpdateCallback updateCallback;
    UpdateActionListener dialogListener;
    private AppUpdateArgs updateArgs;
    private TextView titleView;
    private TextView messageView;
    private TextView sizeText;
    private TextView timeText;
    private Button positiveButton;
    private Button cancelButton;
    private Button laterButton;
    private LinearLayout buttonLayout;

    // 接口定义
    public interface UpdateCallback {}

    public interface UpdateActionListener {
        void onCancelUpdate();
        void onStartDownload();
    }

    static {
        ELibrary.getLibrary().i1("MTc1");
    }

    public UpdateHelper(Context context, AppUpdateArgs args,
                        UpdateCallback callback, UpdateActionListener listener) {
        this.context = context;
        this.updateArgs = args;
        this.mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Below API 14 the builder stays null, and the download runnables then skip posting
        // notifications.
        if (Build.VERSION.SDK_INT >= 14) {
            this.notificationBuilder = new Notification.Builder(context);
        }
        this.updateCallback = callback;
        this.dialogListener = listener;
    }

    private void fade() {
    }

    /**
     * 格式化文件大小
     */
    public final String formatBytes(long bytes) {
       return null;
    }

    /**
     * 绑定更新信息
     */
    public final void bindUpdateInfo(UpdateInfo updateInfo) {
    }

    final void setDownloadStatus(int status, int forceLevel) {
    }

    final void resetDownloadState() {
    }

    static void deleteApkFile(String apkPath) {
    }

    /**
     * 注销
     */
    static void logout() {
    }

    /**
     * 下载APK文件
     */
    public final void downloadApkFile(String apkPath) {
    }

    /**
     * 创建下载管理器
     */
    final FileDownloadManager createDownloadManager() {
        return null;
    }

    /**
     * 开始下载任务
     */
    final void startDownloadTask(String destPath) {
    }

    /**
     * 准备下载
     */
    final void prepareDownload() {
    }

    /**
     * 构建通知栏消息
     */
    final Notification buildNotification(Context context, CharSequence title, CharSequence text, int max, int progress, PendingIntent pendingIntent) {
        return null;
    }
}
