package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserSetup;

/**
 * Value callback for one MyUserSetup; onResult receives a plain Object with no compile-time type.
 */
public final class SetupObserverA implements ValueCallback {
    final MyUserSetup setup;

    static {
        ELibrary.getLibrary().i1("Njc5");
    }

    public SetupObserverA(MyUserSetup aSetup) {
        setup = aSetup;
    }

    @Override
    public final void onResult(Object o) {}

    private void fade() {}
}
