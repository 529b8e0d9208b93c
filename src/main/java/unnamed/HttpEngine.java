/*
 * Declares a singleton accessor and static GET and POST entry points that take a BaseRequest2 and
 * return raw bytes, plus a private doRequest whose flag marks GET.
 */
package unnamed;

import com.edog.ELibrary;

public final class HttpEngine {
    private static HttpEngine instance;

    static {
        ELibrary.getLibrary().i1("Mjc3NQ==");
    }

    public static HttpEngine getInstance() {
        return null;
    }

    public static byte[] doGet(BaseRequest2 req) throws com.loc.k {
        return null;
    }

    public static byte[] doPost(BaseRequest2 req) throws com.loc.k {
        return null;
    }

    private static HttpResult doRequest(BaseRequest2 req, boolean isGet) throws com.loc.k {
        return null;
    }
}
