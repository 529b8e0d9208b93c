package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mapi.HttpMapiRequest;

import java.util.SortedMap;

public final class RequestSigner2 {

    static {
        ELibrary.getLibrary().i1("MTk3");
    }

    public static String sign(final HttpMapiRequest request) {
        return null;
    }

    /**
     * SortedMap keeps parameters in key order, so the same set always gives the same input.
     */
    public static String signParams(final SortedMap<String, String> sortedParams) {
        return null;
    }

    private void fade() {
    }

}
