package unnamed;

/**
 * The tips the trip page shows under the dispatch countdown: the long one while more than
 * thresholdSec seconds are left, the short one after.
 */
public final class TipConfigStore {

	private final PaymentTips paymentInfo = new PaymentTips();

	private TipConfigStore() {
	}

	public PaymentTips getPaymentInfo() {
		return paymentInfo;
	}

	public static final class Holder {
		private static final TipConfigStore instance = new TipConfigStore();

		public static TipConfigStore getInstance() {
			return instance;
		}
	}

	public static final class PaymentTips {
		public String longTip = "正在为您通知附近的司机，请耐心等待";
		public String shortTip = "马上就好，司机正在确认订单";
		public int thresholdSec = 60;
	}
}
