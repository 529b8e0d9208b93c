package unnamed;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.UpdateInfo;
import com.lorvalix.sdk.filedownload.DownloadFileConfiguration;
import com.lorvalix.sdk.filedownload.FileDownloadManager;

import java.io.File;
import java.util.Locale;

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            this.notificationBuilder = new Notification.Builder(context);
        }
        this.updateCallback = callback;
        this.dialogListener = listener;
    }

    private void fade() {
    }

    /**
     * 格式化文件大小: e.g. 512 gives "512B", 2048 gives "2.00K", 3145728 gives "3.00M".
     */
    public final String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.2fK", bytes / 1024.0);
        }
        return String.format(Locale.US, "%.2fM", bytes / (1024.0 * 1024.0));
    }

    /**
     * 绑定更新信息: shows the update dialog. The arguments give its texts: versionCode the title,
     * versionName the message, updateMessage the button that declines (later, or quit for a
     * forced update) and md5 the one that upgrades. A forced update (focus) cannot be dismissed.
     */
    public final void bindUpdateInfo(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
        forceLevel = updateInfo.focus ? 1 : 0;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        titleView = (TextView) view.findViewById(R.id.update_title);
        messageView = (TextView) view.findViewById(R.id.update_message);
        newVersionText = (TextView) view.findViewById(R.id.update_new_version);
        progressBar = (ProgressBar) view.findViewById(R.id.update_progress);
        progressText = (TextView) view.findViewById(R.id.update_progress_text);
        percentText = (TextView) view.findViewById(R.id.update_percent);
        buttonLayout = (LinearLayout) view.findViewById(R.id.update_buttons);
        cancelButton = (Button) view.findViewById(R.id.update_cancel);
        laterButton = (Button) view.findViewById(R.id.update_later);
        positiveButton = (Button) view.findViewById(R.id.update_confirm);
        titleView.setText(updateArgs.versionCode);
        messageView.setText(updateArgs.versionName);
        newVersionText.setText(context.getString(R.string.update_now_download) + HtmlTextUtil.formatVersion(updateInfo.newver));
        cancelButton.setText(updateArgs.updateMessage);
        cancelButton.setOnClickListener(new UpdateCancelClickListener(this, forceLevel));
        positiveButton.setText(updateArgs.md5);
        positiveButton.setOnClickListener(new UpdateDownloadClickListener(this, forceLevel));
        laterButton.setVisibility(View.GONE);
        dialog = new AlertDialog.Builder(context).setView(view).setCancelable(forceLevel != 1).create();
        dialog.setOnDismissListener(new UpdateDismissListener(this));
        dialog.show();
    }

    /**
     * Status 1: downloading, the progress shows; a forced update can only be quit, another one
     * can go on in the background (later) or be cancelled. Status 2: the download failed, it can
     * be tried again.
     */
    final void setDownloadStatus(int status, int forceLevel) {
        this.forceLevel = forceLevel;
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);
        percentText.setVisibility(View.VISIBLE);
        if (status == 1) {
            positiveButton.setVisibility(View.GONE);
            if (forceLevel != 1) {
                laterButton.setText(R.string.action_late);
                laterButton.setOnClickListener(new LaterUpdateListener(this));
                laterButton.setVisibility(View.VISIBLE);
                cancelButton.setText(R.string.action_cancel);
                cancelButton.setOnClickListener(new CancelUpdateListener(this));
            }
        } else if (status == 2) {
            laterButton.setVisibility(View.GONE);
            positiveButton.setText(R.string.update_download_retry);
            positiveButton.setOnClickListener(new RetryUpdateListener(this));
            positiveButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The counters of a download start over.
     */
    final void resetDownloadState() {
        lastNotifiedBytes = 0;
        length = 0;
    }

    static void deleteApkFile(String apkPath) {
        if (apkPath != null) {
            new File(apkPath).delete();
        }
    }

    /**
     * 注销: the account is cleared, so the app cannot be used until it is updated.
     */
    static void logout() {
        PilotApp.clearAccount();
    }

    /**
     * 下载APK文件: the download service fetches the new version's address to apkPath.
     */
    public final void downloadApkFile(String apkPath) {
        if (downloadConfig == null || !apkPath.equals(downloadConfig.getmDownloadPath())) {
            downloadConfig = new DownloadFileConfiguration(apkPath, updateInfo.address, false);
        }
        if (downloadManager == null) {
            downloadManager = createDownloadManager();
        }
        downloadManager.download(downloadConfig);
        startDownloadTask(apkPath);
    }

    /**
     * 创建下载管理器: its callback brings the download's events to this helper.
     */
    final FileDownloadManager createDownloadManager() {
        return new FileDownloadManager(context, new DownloadCallback(this));
    }

    /**
     * 开始下载任务: the download runs (or runs on) to destPath; the notification shows it.
     */
    final void startDownloadTask(String destPath) {
        apkPath = destPath;
        mNotification = buildNotification(context, context.getString(R.string.update_download_now),
                context.getString(R.string.update_download_now), 100, 0, null);
        if (mNotification != null && mNotificationManager != null) {
            mNotificationManager.notify(1000, mNotification);
        }
    }

    /**
     * 准备下载: the progress starts from nothing.
     */
    final void prepareDownload() {
        resetDownloadState();
        if (progressBar != null) {
            progressBar.setProgress(0);
            progressText.setText(formatBytes(0));
            percentText.setText("0%");
        }
    }

    /**
     * 构建通知栏消息: null below API 14, where there is no builder.
     */
    final Notification buildNotification(Context context, CharSequence title, CharSequence text, int max, int progress, PendingIntent pendingIntent) {
        if (notificationBuilder == null) {
            return null;
        }
        notificationBuilder.setSmallIcon(R.drawable.szzc_icon)
                .setContentTitle(title)
                .setContentText(text)
                .setProgress(max, progress, false)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        return notificationBuilder.build();
    }

    /**
     * Where the new version goes: the app's "update" folder on shared storage, file ucar.apk.
     * False when there is no shared storage to write to.
     */
    final boolean hasStorage() {
        File dir = AppUtils.isExternalStorageMounted() ? context.getExternalFilesDir("update") : null;
        if (dir == null || TextUtils.isEmpty(dir.getPath())) {
            return false;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        updateDir = dir;
        apkFilePath = dir.getPath() + File.separator + "ucar.apk";
        return true;
    }

    /**
     * Downloads the new version again from the start.
     */
    final void startDownload() {
        if (!hasStorage()) {
            Toast.makeText(context, context.getString(R.string.update_download_no_sdcard), Toast.LENGTH_SHORT).show();
            return;
        }
        setDownloadStatus(1, forceLevel);
        deleteApkFile(apkFilePath);
        prepareDownload();
        downloadApkFile(apkFilePath);
    }

    /**
     * Stops the download: the service drops the task and its notification goes.
     */
    final void cancelDownload() {
        if (downloadConfig != null && FileDownloadManager.sService != null) {
            try {
                FileDownloadManager.sService.removeTask(downloadConfig);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (mNotificationManager != null) {
            mNotificationManager.cancel(1000);
        }
        resetDownloadState();
    }
}
