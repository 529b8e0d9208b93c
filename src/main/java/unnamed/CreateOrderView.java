/*
 * Contract for the payment screen: it lists items through a RecentCityAdapter, has empty and
 * loading states, and returns the chosen pay info and the order code.
 */
package unnamed;

/**
 * Intro:CreateOrderView
 */
public interface CreateOrderView<P> extends MvpView {
    /**
     * 显示支付项
     */
    void showItems(RecentCityAdapter adapter);

    /**
     * 显示支付项为空
     */
    void showEmpty();

    /**
     * 隐藏支付项为空
     */
    void hideEmpty();


    /**
     * 获得支付渠道信息
     */
    CountryCodeEntry getPayInfo();

    /**
     * 获得订单号
     */
    String getOrderCode();

    /**
     * 刷新界面
     */
    void refreshView();

    void showLoading(boolean show);

}
