/*
 * Request for promotions, sent with the E_MISC_PROMATIONS function id and no loading indicator. On
 * a successful reply, onParser turns each JSON object in the array into a PromotionDto with its
 * image and text lists and their share targets. It stores that list in promotions and then lets
 * BaseRequest carry on. PromotionRequestCallback and PromotionResultCallback read promotions in
 * their success callbacks.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.base.cache.promotion.PromotionShareDto;
import com.lorvalix.base.cache.promotion.PromotionTextDto;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PromotionRequest extends BaseRequest {

    /**
     * Empty until a successful reply; a failed reply leaves the previous list in place.
     */
    List<PromotionDto> promotions = new ArrayList<>();

    static {
        ELibrary.getLibrary().i1("MTkx");
    }

    public PromotionRequest() {
        super(null);
        funID = URLCenter.eARFuncID.E_MISC_PROMATIONS;
        showLoading = false;
    }

    /**
     * The reply is the list of promotions, one per position, each with its pictures and texts.
     */
    @Override
    public final void onParser(boolean success, JSONArray array) {
        // Only a successful reply replaces promotions, and the new list is assigned only once it
        // is fully built.
        if (success) {
            List<PromotionDto> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                // Array entries that are not objects are skipped, so the list can be shorter than
                // the array.
                if (json != null) {
                    list.add(parsePromotion(json));
                }
            }
            promotions = list;
        }
        // Runs after promotions is set, so anything it calls already sees the new list.
        super.onParser(success, array);
    }

    /**
     * Made without a context: the application's stands in, as a reply to a request with none is
     * dropped.
     */
    @Override
    public final void sendRequest(RequestListener listener) {
        if (context == null) {
            context = app;
        }
        super.sendRequest(listener);
    }

    private PromotionDto parsePromotion(JSONObject json) {
        PromotionDto promotion = new PromotionDto();
        // The opt getters return defaults such as 0 or false for missing keys instead of throwing,
        // so a promotion without "position" gets position 0.
        promotion.setPosition(json.optInt("position"));
        promotion.setPositionProperty(json.optInt("positionProperty"));
        promotion.setStatus(json.optInt("status"));
        promotion.setNewMember(json.optBoolean("isNewMember"));
        promotion.setNewMemberTs(json.optLong("newMemberTs"));
        promotion.setOldMemberTs(json.optLong("oldMemberTs"));
        promotion.setImageInterval(json.optInt("imageInterval"));
        promotion.setShowType(json.optInt("showType"));
        // A missing imageList or textList leaves that list as PromotionDto made it; the loop
        // condition checks for null before each length call.
        JSONArray images = json.optJSONArray("imageList");
        for (int i = 0; images != null && i < images.length(); i++) {
            JSONObject item = images.optJSONObject(i);
            if (item != null) {
                PromotionImageDto image = new PromotionImageDto();
                image.setVersion(item.optString("version"));
                image.setSort(item.optInt("sort"));
                image.setImageActivityUrl(item.optString("imageActivityUrl"));
                image.setImageUrl(item.optString("imageUrl"));
                image.setTitle(item.optString("title"));
                image.setShowShare(item.optBoolean("isShowShare"));
                image.setShareList(parseShares(item.optJSONArray("shareList")));
                // Images are added in reply order; sort is only stored, not applied.
                promotion.getImageList().add(image);
            }
        }
        JSONArray texts = json.optJSONArray("textList");
        for (int i = 0; texts != null && i < texts.length(); i++) {
            JSONObject item = texts.optJSONObject(i);
            if (item != null) {
                PromotionTextDto text = new PromotionTextDto();
                text.setSort(item.optInt("sort"));
                text.setUrl(item.optString("url"));
                text.setContent(item.optString("content"));
                text.setTitle(item.optString("title"));
                text.setName(item.optString("name"));
                text.setRechargeCode(item.optInt("rechargeCode"));
                text.setRecommend(item.optBoolean("isRecommend"));
                text.setShowShare(item.optBoolean("isShowShare"));
                text.setShareList(parseShares(item.optJSONArray("shareList")));
                promotion.getTextList().add(text);
            }
        }
        return promotion;
    }

    /**
     * Returns an empty list, never null, when shareList is missing or holds no objects.
     */
    private static ArrayList<PromotionShareDto> parseShares(JSONArray array) {
        ArrayList<PromotionShareDto> shares = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                PromotionShareDto share = new PromotionShareDto();
                share.setImageUrl(item.optString("imageUrl"));
                share.setImageActivityUrl(item.optString("imageActivityUrl"));
                share.setTitle(item.optString("title"));
                share.setContent(item.optString("content"));
                share.setType(item.optInt("type"));
                share.setSummary(item.optString("summary"));
                shares.add(share);
            }
        }
        return shares;
    }

    private void fade() {
    }
}
