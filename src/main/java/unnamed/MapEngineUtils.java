package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

public final class MapEngineUtils {
    static {
        ELibrary.getLibrary().i1("MTUw");
    }

    public static int engineCode(SZZCMapLBSService.EngineType engineType) {
        return 0;
    }

    private void fade() {
    }
}
