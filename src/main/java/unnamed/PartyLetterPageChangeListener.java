/*
 * Keeps the letter pager's indicator in step with the pager. When a page is selected, its index
 * goes to the activity's pilot lamp. Scrolling and scroll-state changes are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.PartyLetterActivity;

public final class PartyLetterPageChangeListener implements ViewPager.OnPageChangeListener {

	final PartyLetterActivity activity;

	static {
		ELibrary.getLibrary().i1("OTk2");
	}
	
	public PartyLetterPageChangeListener(PartyLetterActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		
	}

	/**
	 * The lamp of the letter shown lights up.
	 */
	@Override
	public final void onPageSelected(int index) {
		// The index is the pager's zero-based position, passed on unchanged.
		PartyLetterActivity.getPilotLamp(activity).setCurrentLamp(index);
	}

	@Override
	public final void onPageScrollStateChanged(int tab) {
	
	}

	private void fade() {}

}
