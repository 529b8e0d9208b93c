package unnamed;

/**
 * 结账页已完成（EventBus 事件）
 */
public final class CheckoutFinishEvent {
}
