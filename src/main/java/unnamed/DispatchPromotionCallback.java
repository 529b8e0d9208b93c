/*
 * Receives the loaded PromotionDto for one DispatchFragement; PromotionImageClickListener2 reaches
 * that fragment, and through it the wait presenter's order, as owner.fragment.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.lorvalix.base.cache.promotion.PromotionDto;

final class DispatchPromotionCallback implements PromotionLoader.PromotionCallback {
	final DispatchFragement fragment;

	static {
		ELibrary.getLibrary().i1("MzI5OA==");
	}
	
	DispatchPromotionCallback(DispatchFragement fragment) {
		this.fragment=fragment;
	}

	@Override
	public final void onPromotionLoaded(PromotionDto promotion) {
	}

	private void fade() {
	}
}
