/*
 * Carries one HTTP call's outcome as public fields: its response headers, body text and error
 * message, each null until set.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.ArrayList;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

public final class HttpResultHolder {
    public Header[] headers = null;
    public String responseBody = null;
    public String errorMessage = null;

static { ELibrary.getLibrary().i1("MTA2MA=="); }

    public final ArrayList<BasicHeader> getHeaders() {
        return null;
    }
}
