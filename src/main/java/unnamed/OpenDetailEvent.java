package unnamed;

/**
 * 打开卡片详情（EventBus 事件）
 */
public final class OpenDetailEvent {
}
