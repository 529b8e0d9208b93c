package unnamed;

import android.content.Context;

import com.lorvalix.base.network.RequestUnit;
import com.lorvalix.base.network.URLCenter;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * One file upload, filled in by BaseRequest.sendMultipartRequest. The reply goes through the same
 * RequestUnit listeners as any other request.
 */
public final class MultipartRequestTask {

    public Context context;
    /** The key requestBody was signed with. */
    public String dynamicKey;
    /** The signed URL, parameters included, that the files are posted to. */
    public String requestBody;
    public RequestCallback callback;
    public URLCenter.eARFuncID funcId;
    public HashMap<String, Object> hashMap;
    public long eventId;
    /** Set only in debug builds. */
    public String debugDescription;

    /**
     * Posts every file under the part name tag.
     */
    public void upload(String tag, List<File> files) {
        RequestUnit requestUnit = new RequestUnit();
        requestUnit.context = context;
        requestUnit.callback = callback;
        requestUnit.funcId = funcId;
        requestUnit.hashMap = hashMap;
        requestUnit.eventId = eventId;
        requestUnit.url = requestBody;
        requestUnit.method = debugDescription;
        requestUnit.setTag(dynamicKey);
        Logger.debug("上传接口 => " + requestBody);

        MultipartRequest request = new MultipartRequest(requestBody, requestUnit.errorListener,
                requestUnit.stringListener, tag, files, null);
        request.mShouldCache = false;
        RequestUnit.RequestManager.getInstance(context).add(request);
    }
}
