package unnamed;

import android.support.v4.view.ViewPager;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.InvitationLetterActivity;

/**
 * Page change listener for the invitation letter ViewPager.
 */
public final  class InvitationPageChangeListener  implements ViewPager.OnPageChangeListener{

    final InvitationLetterActivity activity;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzMw");
    }

    public InvitationPageChangeListener(InvitationLetterActivity activity) {
        this.activity = activity;
    }

    /**
     * position is the first visible page, index the offset within it in [0, 1), and position2 that
     * offset in pixels.
     */
    @Override
    public final void onPageScrolled(int position,float index,int position2) {
    }

    /**
     * The lamp of the letter shown lights up.
     */
    @Override
    public final void onPageSelected(int arg0) {
        InvitationLetterActivity.getPilotLamp(activity).setCurrentLamp(arg0);
    }

    @Override
    public final void onPageScrollStateChanged(int arg0) {

    }

    // Never called.
    private void fade() {}
}
