/*
 * Adapts a PackageConfig into a BaseRequest2 so that an HttpTask can issue a package download, and
 * DownloadTask builds one for each download. The header, parameter and URL overrides here each
 * return null.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.Map;

/**
 * Request payload builder for package download operations.
 */
final class RequestParams extends BaseRequest2 {
    static { ELibrary.getLibrary().i1("Mjc2Ng=="); }

    private PackageConfig config;

    RequestParams(PackageConfig config) {
        this.config = config;
    }

    /** {@inheritDoc} */
    @Override
    public final Map<String, String> getHeaders() {
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public final Map<String, String> getParams() {
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public final String getUrl() {
        return null;
    }
}
