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

    @Override // android.os.Handler
    public final void handleMessage(Message message) {}
}
