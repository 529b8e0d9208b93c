package unnamed;

import com.edog.ELibrary;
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

    public static void connectChannel() {
    }

    public static void sendMessage(List<Map<String, String>> list) {
    }

    public static void sendFileList(ArrayList<String> pendingFiles) {
    }

    @Override
    public final void sendFileSuccess(String filePath) {
    }

    @Override
    public final void sendFileFail(String filePath) {
    }

    @Override
    public final void sendMsgSuccess() {
    }

    @Override
    public final void sendMsgFail(List<Map<String, String>> list) {
    }

    @Override
    public final void channelConnected() {
    }

    @Override
    public final void channelClosed() {
    }

    @Override
    public final void heartBeatResponseReceived(MessageDTO messageDTO) {
    }

    @Override
    public final void messageResponseReceived(MessageDTO messageDTO) {
    }

    @Override
    public final void messageRequestReceived(MessageDTO messageReceived) {
    }

    @Override
    public final void exceptionCaught(NettyException except) {
    }

    private void fade() {
    }
}
