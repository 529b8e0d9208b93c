package unnamed;

/**
 * 关闭绑卡相关页面（EventBus 事件）
 */
public final class FinishActivityEvent {
}
