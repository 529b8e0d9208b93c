/*
 * Feeds the guide activity's pictures to a ViewPager, one page per picture. The page count comes
 * from the activity's resource id array, and the last page is built differently from the others.
 * Each page view is added to the container when it is instantiated and removed when it is
 * destroyed, and the view itself is the key object the pager compares against.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.pilot.GuideActivity;

public final class GuidePagerAdapter
extends PagerAdapter
{
final GuideActivity activity;
static
{
	ELibrary.getLibrary().i1("MzI1NA==");
}
public GuidePagerAdapter(GuideActivity activitya)
{
	super();
	activity = activitya;
}
@Override
public final void destroyItem(ViewGroup container, int position, Object object)
{
	container.removeView((View) object);
}
/**
 * One page per guide picture.
 */
@Override
public final int getCount()
{
	int[] pageResIds = GuideActivity.getPageResIds(activity);
	// A null array gives zero pages instead of a NullPointerException.
	return pageResIds == null ? 0 : pageResIds.length;
}

/**
 * The last page carries the start button; every page before it carries the skip button.
 */
@Override
public final Object instantiateItem(ViewGroup container, int position)
{
	// For example, with 3 pictures getCount() is 3, so position 2 gets the last-page view and
	// positions 0 and 1 get ordinary pages.
	View page = position == getCount() - 1 ? GuideActivity.createLastPageView(activity) : GuideActivity.createPageView(activity, position);
	container.addView(page);
	return page;
}

@Override
public final boolean isViewFromObject(View view, Object object)
{
	return view == object;
}

private void fade() {}
}
