/*
 * Builds the multipart body once, in the constructor. It adds every file under the same field name
 * as an image/jpeg part, then each extra string field as UTF-8 text. getBodyContentType and
 * getBody both read that one built entity, so the boundary named in the header matches the body.
 * The reply is turned into a String with the charset from its headers and handed to the listener.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.AuthFailureError;
import com.ixratia.minivolley.NetworkResponse;
import com.ixratia.minivolley.Request;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.StringBody;

/**
 * 文件上传
 */
public final class MultipartRequest extends Request {
    private MultipartEntityBuilder multipartBuilder = MultipartEntityBuilder.create();
    private String fileFieldName;
    private final Response.Listener<String> listener;
    private List<File> files;
    private Map<String, String> mParams;
    private HttpEntity entity;

    static {
        ELibrary.getLibrary().i1("MjA0");
    }

    /**
     * @param url 请求的地址
     * @param fileFieldName 文件字段名
     * @param listener 成功请求时执行
     * @param errorListener 请求失败时执行
     * @param files 文件列表
     * @param params 其他字段
     */
    public MultipartRequest(String url, Response.ErrorListener errorListener,
                            Response.Listener<String> listener, String fileFieldName, List<File> files, Map<String, String> params) {
        super(1, url, errorListener);
        this.fileFieldName = fileFieldName;
        this.listener = listener;
        this.files = files;
        this.mParams = params;

        // 每个文件都以同一字段名上传
        if (files != null && files.size() > 0) {
            for (File file : files) {
                // Each part's file name is the field name plus .jpg, so two files get the same
                // name; the content type is image/jpeg whatever the file holds.
                multipartBuilder.addBinaryBody(this.fileFieldName, file, ContentType.create("image/jpeg", Charset.forName("UTF-8")), this.fileFieldName + ".jpg");
            }
        }

        // 添加额外字段
        try {
            if (mParams != null && mParams.size() > 0) {
                for (Map.Entry<String, String> params1 : mParams.entrySet()) {
                    // The try wraps the whole loop, so a failing StringBody stops adding the
                    // remaining fields, yet the entity is still built from the parts added so far.
                    multipartBuilder.addPart(params1.getKey(), new StringBody(params1.getValue(), "text/plain", Charset.forName("UTF-8")));
                }
            }
        } catch (UnsupportedEncodingException e) {
            Logger.error("UnsupportedEncodingException");
        }

        // Built here, so files or params changed after construction are never sent.
        entity = multipartBuilder.build();

    }

    @Override
    public final String getBodyContentType() {
        return entity.getContentType().getValue();
    }

    @Override
    public final byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            entity.writeTo(bos);
        } catch (IOException e) {
            Logger.error("IOException writing to ByteArrayOutputStream");
            // Wrapped unchecked because getBody may only declare AuthFailureError.
            throw new RuntimeException("Failed to write multipart body", e);
        }
        return bos.toByteArray();
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset when the header names one Java does not
            // support.
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseHeaders(response));
    }

    @Override
    public final void deliverResponse(Object response) {
        // The cast holds because parseNetworkResponse always produces a String.
        listener.onSuccess((String) response);
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return super.getHeaders();
    }

    private void fade() {}
}
