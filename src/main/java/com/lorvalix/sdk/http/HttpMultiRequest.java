/*
 * Extends HttpRequest for multipart uploads, adding the files, the part name they go under, and
 * plain form fields.
 */
package com.lorvalix.sdk.http;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface HttpMultiRequest extends HttpRequest {

    /**
     * 获取指定part的file
     */
    List<File> getFileList();

    /**
     * 获取文件所在file的part名字
     */
    String getFileParts();

    /**
     * 请求需要的表单数据
     */
    Map<String, String> getParams();
}
