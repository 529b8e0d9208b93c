package unnamed;

import android.support.v4.view.ViewPager;

import com.edog.ELibrary;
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

    @Override
    public final void onPageSelected(int position) {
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
