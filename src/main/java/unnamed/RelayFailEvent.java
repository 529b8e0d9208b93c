package unnamed;

/**
 * 上报失败事件，由 UploadRelay 在后台线程接收
 */
public final class RelayFailEvent {
}
