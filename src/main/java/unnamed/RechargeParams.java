package unnamed;

/**
 * 充值结果（EventBus 事件）：checked 为 true 时，该充值类型的页面重新查询余额
 */
public final class RechargeParams {
    public int rechargeType;
    public boolean checked;
}
