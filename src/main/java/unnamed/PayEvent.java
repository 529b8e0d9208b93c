package unnamed;

/**
 * 网页支付结果（EventBus 事件）
 */
public final class PayEvent {
}
