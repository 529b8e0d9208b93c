package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.biz.basedata.UCarPayType;
import com.lorvalix.base.cache.promotion.PromotionTextDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies pay types and promotion texts for the pay screens.
 */
public final class PayPromotionManager {
    static {
        ELibrary.getLibrary().i1("MTM4");
    }

    /**
     * Taken from the PromotionManager singleton when this manager is built. It is public, so it
     * can be replaced afterwards.
     */
    public PromotionManager dataSource = PromotionManager.getInstance();

    private static void fillPayTypes(ArrayList<UCarPayType> cache, List<PromotionTextDto> promotions) {

    }

    public final void loadData(Context context) {

    }

    public final ArrayList<UCarPayType> getPayTypes() {
        return null;
    }

    public final List<PromotionTextDto> getPromotionList() {
        return null;
    }

    public final PromotionTextDto getFirstPromotion() {
        return null;
    }

    private void fade() {
    }
}
