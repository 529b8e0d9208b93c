/*
 * Pager adapter for the mall's promotion pictures. The page count is fixed when the adapter is
 * built. Each page is a new ImageView that ImageLoader fills from the activity's image list at
 * that position.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.homepage.activity.MallActivity;

public final class MallPagerAdapter extends PagerAdapter {
    final MallActivity activity;
    /**
     * instantiateItem indexes the image list by position, so size must not exceed that list's
     * length.
     */
    final int size;

    static {
        ELibrary.getLibrary().i1("OTgz");
    }

    public MallPagerAdapter(MallActivity activity, int size) {
       this.activity = activity;
       this.size = size;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Each page's key object is its own view, because instantiateItem returns the ImageView
        // itself.
        return view == obj;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The object passed in is the ImageView that instantiateItem added for this position.
        container.removeView((View) object);
    }

    /**
     * A page is the promotion's picture at that position, loaded into an ImageView.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(container.getContext());
        // FIT_XY stretches the picture to fill the whole page and ignores its aspect ratio.
        page.setScaleType(ImageView.ScaleType.FIT_XY);
        PromotionImageDto image = (PromotionImageDto) MallActivity.getImageList(activity).get(position);
        ImageLoader.getInstance().display(image.getImageUrl(), page);
        container.addView(page);
        return page;
    }

    @Override
    public final int getCount() {
        return size;
    }

    private void fade() {
    }
}
