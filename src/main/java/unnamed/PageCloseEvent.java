package unnamed;

/**
 * 关闭当前页面（EventBus 事件）
 */
public final class PageCloseEvent {
}
