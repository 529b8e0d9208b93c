package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserSetup;

/**
 * Request listener bound to one MyUserSetup screen, set once at construction.
 */
public final class SetupCallbackC implements BaseRequest.RequestListener {
    final MyUserSetup setup;

    static {
        ELibrary.getLibrary().i1("Njc4");
    }

    public SetupCallbackC(MyUserSetup aSetup) {
        setup = aSetup;
    }

    @Override
    public final void success() {
        // The list has already marked the company chosen.
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip.
    }

    private void fade() {}
}
