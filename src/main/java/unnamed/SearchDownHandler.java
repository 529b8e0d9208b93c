package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.SearchDownAddressFragment;

/**
 * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
 * creates it.
 */
public final class SearchDownHandler extends Handler {
    final SearchDownAddressFragment searchDownFragment;

    static {
        ELibrary.getLibrary().i1("MTExMQ==");
    }

    public SearchDownHandler(SearchDownAddressFragment searchDownAddressFragment) {
        this.searchDownFragment = searchDownAddressFragment;
    }

    private void fade() {}

    /** The search of the text typed (obj). */
    static final int MSG_SEARCH = 1000;
    /** The keyboard goes away. */
    static final int MSG_HIDE = 1001;
    /** How long the typing must pause before the search runs, in ms. */
    static final long SEARCH_DELAY = 300;

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        if (searchDownFragment.getActivity() == null) {
            return;
        }
        if (message.what == MSG_SEARCH) {
            searchDownFragment.getPresenter().setSearchKeyword((String) message.obj);
        } else if (message.what == MSG_HIDE) {
            searchDownFragment.hideKeyboard();
        }
    }
}
