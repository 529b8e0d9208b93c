package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.lorvalix.sdk.filedownload.FileDownloadService;

public final class DownloadHandler extends Handler {

    final FileDownloadService service;

    static {
        ELibrary.getLibrary().i1("MTI3Ng==");
    }

    /**
     * 构造函数
     *
     * @param fileDownloadService 下载服务类
     */
    public DownloadHandler(FileDownloadService fileDownloadService) {
        // Must be built on a thread with a Looper, because the implicit Handler() super
        // constructor binds to the current thread's Looper.
        this.service = fileDownloadService;
    }

    /**
     * 处理消息
     *
     * @param msg android.os.Message 消息
     */
    @Override
    public final void handleMessage(Message msg) {
    }

    private void fade() {
    }
}
