package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.biz.mine.wallet.activity.CreditcardInputCardNumber;

/**
 * 促销信息回调接口
 */
public final class CardPromotionCallbackListener implements PromotionLoader.PromotionCallback {

	final CreditcardInputCardNumber owner;

	static {
		ELibrary.getLibrary().i1("ODU0");
	}

	/**
	 * Delivers PromotionLoader results to the screen it was created with. That owner reference
	 * never changes.
	 */
	public CardPromotionCallbackListener(CreditcardInputCardNumber owner) {
		this.owner = owner;
	}

	@Override
	public void onPromotionLoaded(PromotionDto promotion) {

	}

	@SuppressWarnings("unused")
	private void fade(){

	}
}
