/*
 * Handles the update dialog's confirm button. It finds the app's external update folder and the
 * path of ucar.apk in it, switches the dialog to its downloading state, and starts the download
 * through a new FileDownloadManager. A task the service already knows is restarted on the service
 * with the new manager's callback; otherwise any old APK is deleted and the file is fetched
 * afresh. Without usable storage it only shows a toast. As in the cancel listener, the join point
 * goes to OnClickAspectj in a finally block, also on the early returns.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lorvalix.sdk.filedownload.DownloadFileConfiguration;
import com.lorvalix.sdk.filedownload.FileDownloadManager;
import com.lorvalix.singledex.SingleDex;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/** 更新弹框下载按钮点击回调. */

class UpdateDownloadClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;

    final UpdateHelper helper;
    /**
     * This is the forceLevel at the time the dialog was built, passed on to setDownloadStatus.
     */
    final int actionType;

    static {
        Factory factory = new Factory("UpdateHelper.java", UpdateDownloadClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.base.cache.insideupdate.UpdateHelper$4", "android.view.View", "v", "", "void"), 490);
    }

    UpdateDownloadClickListener(UpdateHelper helper, int actionType) {
        this.helper = helper;
        this.actionType = actionType;
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        try {
            // 在应用外部文件目录下准备 update 目录和安装包路径
            if (AppUtils.isExternalStorageMounted()) {
                helper.updateDir = helper.context.getExternalFilesDir("update");

                // getExternalFilesDir returns null when shared storage is unavailable, so the user
                // is told and nothing starts.
                if (helper.updateDir == null) {
                    Toast.makeText(helper.context, helper.context.getString(R.string.update_download_no_sdcard), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    String str = helper.context.getExternalFilesDir("update").getPath();
                    if (TextUtils.isEmpty(str)) {
                        Toast.makeText(helper.context, helper.context.getString(R.string.update_download_no_sdcard), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // For example, a folder path /x/update gives the apkFilePath
                    // /x/update/ucar.apk.
                    helper.apkFilePath = str + File.separator + "ucar.apk";
                    helper.updateDir = new File(str);
                    if (!helper.updateDir.exists()) {
                        helper.updateDir.mkdirs();
                    }
                }
            }
            else {
                Toast.makeText(helper.context, helper.context.getString(R.string.update_download_no_sdcard), Toast.LENGTH_SHORT).show();
                return;
            }
            // 通知监听器开始下载.
            if (helper.dialogListener != null) {
                helper.dialogListener.onStartDownload();
            }

            // Status 1 hides the confirm button; for an optional update it also rebinds the cancel
            // and later buttons to their download-time listeners.
            helper.setDownloadStatus(1, actionType);

            helper.prepareDownload();

            helper.downloadConfig = new DownloadFileConfiguration(
                    helper.apkFilePath,
                    helper.updateInfo.address,
                    false
            );
            // Each click makes a new manager with a new DownloadCallback, so the download's events
            // reach this helper.
            helper.downloadManager = helper.createDownloadManager();

            if (helper.downloadManager != null) {
                // 任务已存在则交给下载服务继续，否则删除旧安装包后重新下载
                if (FileDownloadManager.isDownloading(helper.downloadConfig)) {
                    FileDownloadManager manager = helper.downloadManager;
                    DownloadFileConfiguration configuration = helper.downloadConfig;
                    if (FileDownloadManager.sService != null) {
                        try {
                            FileDownloadManager.sService.addTask(configuration);
                            FileDownloadManager.sService.startTask(configuration, manager.mCallback, manager);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    helper.startDownloadTask(helper.apkFilePath);
                }
                else {
                    // Otherwise an old ucar.apk is removed before downloadApkFile starts the fetch
                    // and posts the downloading notification.
                    if (helper.updateDir.exists()) {
                        helper.deleteApkFile(helper.apkFilePath);
                    }
                    helper.downloadApkFile(helper.apkFilePath);
                }
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(makeJP);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
