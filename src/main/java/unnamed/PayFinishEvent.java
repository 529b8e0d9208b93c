package unnamed;

/**
 * 支付完成（EventBus 事件）
 */
public final class PayFinishEvent {
}
