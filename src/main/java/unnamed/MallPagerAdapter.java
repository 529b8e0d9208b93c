package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.MallActivity;

/**
 * Pager adapter for the mall activity. Its size is fixed at construction.
 */
public final class MallPagerAdapter extends PagerAdapter {
    final MallActivity activity;
    final int size;

    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("OTgz");
    }

    public MallPagerAdapter(MallActivity activity, int size) {
       this.activity = activity;
       this.size = size;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return false;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return null;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    private void fade() {
    }
}
