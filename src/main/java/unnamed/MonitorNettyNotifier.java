package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.config.EnvConfig;
import com.lorvalix.monitorSDK.CMonitorChannel;
import com.lorvalix.monitorSDK.CMonitorNettyNotify;
import com.renbeto.framework.netty.dto.MessageDTO;
import com.renbeto.framework.netty.exception.NettyException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Callback target for the monitor SDK channel. initMonitoring calls connectChannel first, before
 * the subscriber and file store are set up.
 */
public final class MonitorNettyNotifier implements CMonitorNettyNotify {
    static {
        ELibrary.getLibrary().i1("NzU=");
    }

    /**
     * Single shared instance, reached through getInstance. The private constructor blocks other
     * instances.
     */
    static MonitorNettyNotifier instance;

    private MonitorNettyNotifier() {
    }

    public static MonitorNettyNotifier getInstance() {
        if (instance == null) {
            instance = new MonitorNettyNotifier();
        }
        return instance;
    }

    /**
     * Opens the monitor channel to the environment's MONITOR_URL and MONITOR_PORT, as this
     * device (its id is the channel's client id); it connects in the background.
     */
    public static void connectChannel() {
        CMonitorChannel.getIntance().init(getInstance(), PilotApp.getDeviceId_2(), EnvConfig.MONITOR_URL,
                EnvConfig.MONITOR_PORT, EnvConfig.IS_DEBUG, PilotApp.getCurrentApp().getApplicationContext());
    }

    public static void sendMessage(List<Map<String, String>> list) {
        CMonitorChannel.getIntance().sendMessage(list);
    }

    public static void sendFileList(ArrayList<String> pendingFiles) {
        CMonitorChannel.getIntance().sendFileMessage(pendingFiles);
    }

    /**
     * The scheduler deletes an uploaded file, and puts a failed one back among the pending files.
     */
    @Override
    public final void sendFileSuccess(String filePath) {
        EventBus.getDefault().post(new FileInfo(true, filePath));
    }

    @Override
    public final void sendFileFail(String filePath) {
        EventBus.getDefault().post(new FileInfo(false, filePath));
    }

    @Override
    public final void sendMsgSuccess() {
        Logger.debug("Monitor sendMsgSuccess");
    }

    /**
     * Records the channel could not take go back to UploadRelay, which keeps them in the file
     * store for the next upload.
     */
    @Override
    public final void sendMsgFail(List<Map<String, String>> list) {
        EventBus.getDefault().post(new RelayFailEvent(list));
    }

    /**
     * Files kept while the channel was down are uploaded once it is up (MonitorStub: the
     * scheduler scans 10 s later).
     */
    @Override
    public final void channelConnected() {
        Logger.debug("Monitor channelConnected");
        EventBus.getDefault().post(new MonitorStub());
    }

    @Override
    public final void channelClosed() {
        Logger.debug("Monitor channelClosed");
    }

    @Override
    public final void heartBeatResponseReceived(MessageDTO messageDTO) {
        Logger.debug("Monitor heartBeatResponseReceived");
    }

    @Override
    public final void messageResponseReceived(MessageDTO messageDTO) {
        Logger.debug("Monitor messageResponseReceived " + messageDTO.getUUID());
    }

    @Override
    public final void messageRequestReceived(MessageDTO messageReceived) {
        Logger.debug("Monitor messageRequestReceived " + messageReceived.getMessage());
    }

    @Override
    public final void exceptionCaught(NettyException except) {
        Logger.debug("Monitor exceptionCaught " + except.getCause());
    }

    private void fade() {
    }
}
