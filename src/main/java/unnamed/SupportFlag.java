/*
 * Carries one boolean, fixed at construction, as the posted event.
 */
package unnamed;

/**
 * 为他人充值时，提交按钮是否可用（EventBus 事件）
 */
public final class SupportFlag {

    public final boolean enable;

    public SupportFlag(boolean enable) {
        this.enable = enable;
    }
}
