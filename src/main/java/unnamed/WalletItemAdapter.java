package unnamed;

/**
 * 钱包列表适配器（钱包页只持有它）
 */
public final class WalletItemAdapter {
}
