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
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
