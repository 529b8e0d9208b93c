package unnamed;

/**
 * 关闭支付页面（EventBus 事件）
 */
public final class PayPageFinishEvent {
}
