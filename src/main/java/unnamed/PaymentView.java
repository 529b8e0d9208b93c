package unnamed;

/**
 * Intro:PaymentView
 */
public interface PaymentView<P> extends MvpView {
    /**
     * 显示错误信息
     */
    void showError(String msg);

    /**
     * 是否同意条款
     */
    boolean isAgreed();

    /**
     * 支付信息是否准备好
     */
    boolean isPaymentReady();

    /**
     * 显示加载
     */
    void showLoading(boolean show);

}
