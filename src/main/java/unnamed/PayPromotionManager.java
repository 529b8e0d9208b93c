package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.biz.basedata.UCarPayType;
import com.lorvalix.base.cache.promotion.PromotionDto;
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

    /**
     * The position of the promotion whose texts are the pay types, each with its promotion text.
     */
    static final int PAY_TYPE_POSITION = 25;

    /**
     * One pay type per text: its code (rechargeCode), name, promotion text (content) and whether
     * it is the one recommended.
     */
    private static void fillPayTypes(ArrayList<UCarPayType> cache, List<PromotionTextDto> promotions) {
        for (PromotionTextDto text : promotions) {
            UCarPayType payType = new UCarPayType();
            payType.type = text.getRechargeCode();
            payType.name = text.getName();
            payType.desc = text.getContent();
            payType.isRecommend = text.getRecommend();
            cache.add(payType);
        }
    }

    /**
     * Asks for the pay types; PromotionLoadCallback keeps them and tells the pay screens.
     */
    public final void loadData(Context context) {
        PromotionLoader.getInstance().loadPromotion(PAY_TYPE_POSITION, new PromotionLoadCallback(this, context));
    }

    /**
     * Keeps the pay types of an open promotion as the list the pay screens read (UCarPayType.KEY);
     * a closed or missing one leaves the list kept before.
     */
    final boolean keepPayTypes(PromotionDto promotion) {
        if (promotion == null || !promotion.isStatusOpen() || promotion.getTextList() == null) {
            return false;
        }
        ArrayList<UCarPayType> payTypes = new ArrayList<UCarPayType>();
        fillPayTypes(payTypes, promotion.getTextList());
        PreferenceStore.putString(UCarPayType.KEY, PreferenceStore.serializeList(payTypes));
        return true;
    }

    /**
     * The pay types kept so far; empty before any were loaded.
     */
    @SuppressWarnings("unchecked")
    public final ArrayList<UCarPayType> getPayTypes() {
        String kept = PreferenceStore.getString(UCarPayType.KEY, "");
        return kept.isEmpty() ? new ArrayList<UCarPayType>() : new ArrayList<UCarPayType>(PreferenceStore.deserializeList(kept));
    }

    /**
     * The promotion texts of the pay types, as the start's promotions have them; empty when that
     * promotion is closed or missing.
     */
    public final List<PromotionTextDto> getPromotionList() {
        PromotionDto promotion = dataSource.getPromotion(PAY_TYPE_POSITION);
        if (promotion == null || !promotion.isStatusOpen() || promotion.getTextList() == null) {
            return new ArrayList<PromotionTextDto>();
        }
        return promotion.getTextList();
    }

    public final PromotionTextDto getFirstPromotion() {
        List<PromotionTextDto> list = getPromotionList();
        return list.isEmpty() ? null : list.get(0);
    }

    /** The position of the switch whose texts are the banks' promotions. */
    static final int BANK_PROMOTION_POSITION = 27;

    /** The position of the promotion whose first text the checkout shows. */
    static final int PAY_TEXT_POSITION = 26;

    /**
     * The banks' promotion texts; null when that switch is closed or missing.
     */
    public final List<PromotionTextDto> getBankPromotions() {
        PromotionDto promotion = dataSource.getPromotion(BANK_PROMOTION_POSITION);
        return promotion == null || !promotion.isStatusOpen() ? null : promotion.getTextList();
    }

    /**
     * Whether the checkout shows its pay text: that promotion is open.
     */
    public final boolean getPayConfig() {
        PromotionDto promotion = dataSource.getPromotion(PAY_TEXT_POSITION);
        return promotion != null && promotion.isStatusOpen();
    }

    public final PromotionDto getPayTextPrompt() {
        return dataSource.getPromotion(PAY_TEXT_POSITION);
    }

    private void fade() {
    }
}
