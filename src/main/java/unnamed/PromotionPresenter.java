package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.base.cache.promotion.PromotionImageDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for promotion banners. promotion starts null and stays null until it is set.
 */
public final class PromotionPresenter<V extends BannerView> extends BasePresenter<V> {
    public PromotionDto promotion;

    static {
        ELibrary.getLibrary().i1("MTAzOA==");
    }

    public PromotionPresenter(Context context) {
        super(context);
        // Set explicitly after super(context), so no earlier value survives construction.
        promotion = null;
    }

    /**
     * The gift shows a red dot while a picture of the list has not been seen in its version: times
     * maps md5(picture url) to the version last seen (-1: not seen).
     */
    public final void setPromotions(List<PromotionImageDto> list, Map<String, Long> times) {
        boolean unseen = false;
        for (int i = 0; list != null && i < list.size(); i++) {
            PromotionImageDto image = list.get(i);
            Long seen = times.get(Md5Util.md5(image.getImageUrl()));
            String version = image.getVersion();
            long current = TextUtils.isEmpty(version) ? -1L : Long.parseLong(version);
            if (seen == null || seen.longValue() != current) {
                unseen = true;
            }
        }
        if (isViewAttached()) {
            getView().setLoginVisible(unseen);
        }
    }

    /**
     * Where the versions seen are kept; with includeSub, each signed-in phone keeps its own.
     */
    static String toPromotionKey(boolean includeSub) {
        String key = "gift_promotion_seen";
        if (includeSub && PilotApp.isLoggedIn() && !TextUtils.isEmpty(PilotApp.getLoginPhone())) {
            key = key + "_" + PilotApp.getLoginPhone();
        }
        return key;
    }

    /**
     * Result has the same shape that setPromotions takes for its times argument: raw is
     * "md5(url):version" pairs joined by commas, as the mall hands them back; a pair that does not
     * read is left out.
     */
    static Map<String, Long> parseTimestamps(String raw) {
        Map<String, Long> times = new HashMap<String, Long>();
        if (TextUtils.isEmpty(raw)) {
            return times;
        }
        for (String pair : raw.split(",")) {
            int colon = pair.lastIndexOf(':');
            if (colon > 0) {
                try {
                    times.put(pair.substring(0, colon), Long.parseLong(pair.substring(colon + 1)));
                } catch (NumberFormatException e) {
                    Logger.debug("promotion version not read: " + pair);
                }
            }
        }
        return times;
    }

    /**
     * Takes the versions the mall hands back (code, as parseTimestamps reads it): the ones seen
     * there are kept with those seen before, and the gift's red dot follows.
     */
    public final void setPromotionCode(String code) {
        Map<String, Long> times = parseTimestamps(PreferenceStore.getString(toPromotionKey(true), ""));
        for (Map.Entry<String, Long> entry : parseTimestamps(code).entrySet()) {
            if (entry.getValue() != -1L) {
                times.put(entry.getKey(), entry.getValue());
            }
        }
        StringBuilder kept = new StringBuilder();
        for (Map.Entry<String, Long> entry : times.entrySet()) {
            if (kept.length() > 0) {
                kept.append(',');
            }
            kept.append(entry.getKey()).append(':').append(entry.getValue());
        }
        PreferenceStore.putString(toPromotionKey(true), kept.toString());
        if (promotion != null) {
            setPromotions(promotion.getImageList(), times);
        }
    }

    private void fade() {}
}
