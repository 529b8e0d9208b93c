package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mapi.HttpMapiRequest;

import java.util.SortedMap;

public final class RequestSigner2 {

    static {
        ELibrary.getLibrary().i1("MTk3");
    }

    /**
     * The sign a request goes out with: the "sign" value of the URL it builds with the current
     * dynamic key.
     */
    public static String sign(final HttpMapiRequest request) {
        String url = request.buildUrl();
        int index = url.lastIndexOf("&sign=");
        return index < 0 ? "" : url.substring(index + "&sign=".length());
    }

    /**
     * SortedMap keeps parameters in key order, so the same set always gives the same input. The
     * sign is the one RequestManager puts on its URLs: the MD5 of the pairs and the dynamic key.
     */
    public static String signParams(final SortedMap<String, String> sortedParams) {
        return SignUtil.signParams(sortedParams);
    }

    private void fade() {
    }

}
