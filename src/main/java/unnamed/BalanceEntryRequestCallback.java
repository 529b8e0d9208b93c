package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserBalanceDetail;
import com.lorvalix.biz.mine.wallet.mode.MyUserBalanceEntry;

/**
 * Request listener tied to one balance entry and the detail screen that issued the request.
 */
public final class BalanceEntryRequestCallback implements BaseRequest.RequestListener {
    final MyUserBalanceDetail detail;
    final MyUserBalanceEntry entry;

    static {
        // Runs once at class initialization, before any callback exists.
        ELibrary.getLibrary().i1("ODY3");
    }

    public BalanceEntryRequestCallback(MyUserBalanceDetail detail, MyUserBalanceEntry entry) {
        this.detail = detail;
        this.entry = entry;
    }

    @Override
    public final void success() {
        // The line leaves the list; an emptied list asks for page 1 again.
        MyUserBalanceDetail.getAdapter(detail).remove(entry);
        MyUserBalanceDetail.refreshIfEmpty(detail);
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the line stays.
    }

    private void fade() {
    }
}
