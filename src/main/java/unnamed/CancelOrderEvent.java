package unnamed;

/**
 * 订单已取消（EventBus 事件）
 */
public final class CancelOrderEvent {
}
