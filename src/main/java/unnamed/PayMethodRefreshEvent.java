package unnamed;

/**
 * 支付方式已变更，刷新（EventBus 事件）
 */
public final class PayMethodRefreshEvent {
}
