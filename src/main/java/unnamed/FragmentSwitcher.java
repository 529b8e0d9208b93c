package unnamed;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public final class FragmentSwitcher {

	private Handler mHandler;

	public List<Fragment> fragments = new ArrayList<>();
	
	private int[] tabIds;

    private FragmentManager mFragmentManager;

    static {
        ELibrary.getLibrary().i1("MTky");
    }

    /**
     * tabIds is kept as passed, not copied. The handler and fragment manager are taken from the
     * activity here.
     */
    public FragmentSwitcher(BaseActivity activity, int[] tabIds) {
        this.tabIds = tabIds;
        mFragmentManager = activity.getSupportFragmentManager();
        // activity.handler is read once, so a handler assigned later on the activity is not seen.
        mHandler = activity.handler;
    }

    public final Handler getHandler() {
        return null;
    }

    public final void showFragment(BaseFragment fragment, int id, int transition) {
    }

    private int getCurrentIndex() {
        return 0;
    }

    private void hideFragment(BaseFragment fragment, int transition) {
    }

    public final void commitFragments(FragmentManager manager) {
    }

    public final BaseFragment getTopFragment() {
        return null;
    }

    public final void showTab(String newAction, boolean check, FragmentManager manager) {
    }

    private void fade() {
    }

}
