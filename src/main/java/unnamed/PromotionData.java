/*
 * Plain holder for one promotion: its context, title, image URL, the URL of the linked activity
 * page, and a PromotionImageDto. All fields are public, and all except context start empty rather
 * than null.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionImageDto;

public final class PromotionData {
    public Context context = null;
    public String title = "";
    public String imageUrl = "";
    public String imageActivityUrl = "";//活动页面的URL
    public PromotionImageDto promotionImage = new PromotionImageDto();

    static {
        ELibrary.getLibrary().i1("MTU=");
    }

    private void fade() {
    }
}
