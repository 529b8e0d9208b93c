package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

public final class MapEngineUtils {
    static {
        ELibrary.getLibrary().i1("MTUw");
    }

    /**
     * 1 while the app's own LBS server answers the searches, 0 while AMap does.
     */
    public static int engineCode(SZZCMapLBSService.EngineType engineType) {
        return engineType == SZZCMapLBSService.EngineType.SZZC ? 1 : 0;
    }

    private void fade() {
    }
}
