/*
 * Takes a loaded promotion and passes the pictures that have an address to the card number screen
 * as slides.
 */
package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionImageDto;

import java.util.ArrayList;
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

	public CardPromotionCallbackListener(CreditcardInputCardNumber owner) {
		this.owner = owner;
	}

	/**
	 * An open promotion's pictures (those with an address) run as slides above the number.
	 */
	@Override
	public void onPromotionLoaded(PromotionDto promotion) {
		// A missing or closed promotion, or one without an image list, returns without calling the
		// owner.
		if (promotion == null || !promotion.isStatusOpen() || promotion.getImageList() == null) {
			return;
		}
		ArrayList<PromotionImageDto> images = new ArrayList<PromotionImageDto>();
		for (Object one : promotion.getImageList()) {
			// The list is iterated as Object and cast, so an entry of any other type throws
			// ClassCastException.
			PromotionImageDto image = (PromotionImageDto) one;
			if (image != null && !TextUtils.isEmpty(image.getImageUrl())) {
				images.add(image);
			}
		}
		// This is called even when every picture was filtered out, so the owner can receive an
		// empty list.
		CreditcardInputCardNumber.showPromotionSlides(owner, images);
	}

	@SuppressWarnings("unused")
	private void fade(){

	}
}
