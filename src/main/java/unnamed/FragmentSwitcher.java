package unnamed;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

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
        return mHandler;
    }

    /**
     * Pushes fragment on the stack, into the container id; 0 or less means the first container the
     * activity listed in setFragmentContainerIds, or its whole content view when it listed none.
     * transition says what becomes of the fragment on top: 0 leaves it shown under the new one, 1
     * hides it until the new one is popped, and 2 removes it, so the new one takes its place.
     */
    public final void showFragment(BaseFragment fragment, int id, int transition) {
        BaseFragment top = getTopFragment();
        if (top != null && transition != 0) {
            hideFragment(top, transition);
        }
        if (id <= 0) {
            id = tabIds != null && tabIds.length > 0 ? tabIds[0] : android.R.id.content;
        }
        fragments.add(fragment);
        mFragmentManager.beginTransaction().add(id, fragment, fragment.getClass().getName()).commit();
        mHandler.post(new ReorderFragmentTask(this, mFragmentManager));
    }

    private int getCurrentIndex() {
        return fragments.size() - 1;
    }

    /**
     * transition 1 only hides fragment, which stays on the stack and is shown again once the ones
     * above it are popped; any other value takes it off the stack and the screen.
     */
    private void hideFragment(BaseFragment fragment, int transition) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (transition == 1) {
            transaction.hide(fragment);
        } else {
            fragments.remove(fragment);
            transaction.remove(fragment);
        }
        transaction.commit();
    }

    /**
     * Pops the top fragment and shows the one under it again. When the popped one was pushed for a
     * result (a request code other than 0), the one under it then gets that request code with the
     * result code and data the popped one set, in onFragmentResult, once the transaction has run.
     */
    public final void commitFragments(FragmentManager manager) {
        int index = getCurrentIndex();
        if (index < 0) {
            return;
        }
        Fragment popped = fragments.remove(index);
        FragmentTransaction transaction = manager.beginTransaction().remove(popped);
        BaseFragment top = getTopFragment();
        if (top != null) {
            transaction.show(top);
        }
        transaction.commit();
        if (top != null && popped instanceof BaseFragment && ((BaseFragment) popped).mRequestCode != 0) {
            BaseFragment from = (BaseFragment) popped;
            // ShowFragmentTask's containerId and transition carry the request and result codes.
            mHandler.post(new ShowFragmentTask(this, manager, top, from.mRequestCode, from.mResultCode, from.arguments));
        } else {
            mHandler.post(new ReorderFragmentTask(this, manager));
        }
    }

    /**
     * The fragment on top of the stack, or null when the stack is empty or its top is not a
     * BaseFragment.
     */
    public final BaseFragment getTopFragment() {
        int index = getCurrentIndex();
        if (index >= 0 && fragments.get(index) instanceof BaseFragment) {
            return (BaseFragment) fragments.get(index);
        }
        return null;
    }

    /**
     * Pops every fragment above the top-most one whose class is named newAction, and that one too
     * when check is true, then shows the new top. Nothing is popped when no such fragment is on
     * the stack, and no result is delivered.
     */
    public final void showTab(String newAction, boolean check, FragmentManager manager) {
        int index = getCurrentIndex();
        while (index >= 0 && !fragments.get(index).getClass().getName().equals(newAction)) {
            index--;
        }
        if (index < 0) {
            return;
        }
        if (!check) {
            index++;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        while (fragments.size() > index) {
            transaction.remove(fragments.remove(fragments.size() - 1));
        }
        BaseFragment top = getTopFragment();
        if (top != null) {
            transaction.show(top);
        }
        transaction.commit();
        mHandler.post(new ReorderFragmentTask(this, manager));
    }

    private void fade() {
    }

}
