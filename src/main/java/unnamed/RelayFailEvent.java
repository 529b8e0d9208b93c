package unnamed;

import java.util.List;
import java.util.Map;

/**
 * 上报失败事件，由 UploadRelay 在后台线程接收
 * Carries the records the monitor channel could not send.
 */
public final class RelayFailEvent {
    public List<Map<String, String>> list;

    public RelayFailEvent(List<Map<String, String>> list) {
        this.list = list;
    }
}
