package unnamed;

import android.support.v4.view.ViewPager;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.homepage.activity.MallActivity;

/**
 * Page change listener for the mall activity's pager.
 */
public final class MallPageChangeListener implements ViewPager.OnPageChangeListener {
    final MallActivity activity;

    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("OTg0");
    }

    public MallPageChangeListener(MallActivity activity) {
       this.activity = activity;
    }

    /**
     * The lamp follows the page, and the picture shown counts as seen: its version goes into the
     * versions handed back to the home page (as the first page's does when the mall opens).
     */
    @Override
    public final void onPageSelected(int position) {
        MallActivity.getPilotLamp(activity).setCurrentLamp(position);
        ClientMonitor.logEvent(activity.context, "H_banner" + (position + 1));
        PromotionImageDto image = (PromotionImageDto) MallActivity.getImageList(activity).get(position);
        String version = image.getVersion();
        MallActivity.getImageVersions(activity).put(image.getImageUrl(), TextUtils.isEmpty(version) ? -1L : Long.parseLong(version));
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    private void fade() {
    }
}
