package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserSetup;

/**
 * Request listener bound to one MyUserSetup screen, set once at construction.
 */
public final class SetupCallbackA implements BaseRequest.RequestListener {
    final MyUserSetup setup;

    static {
        ELibrary.getLibrary().i1("Njc2");
    }

    public SetupCallbackA(MyUserSetup aSetup) {
        setup = aSetup;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
