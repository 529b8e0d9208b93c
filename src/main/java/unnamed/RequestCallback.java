/*
 * Callbacks a request unit reports to: loading on or off, tips, the HTTP status, business error
 * codes, successful content in three shapes, and the async token that UnitRequest sends as a
 * header.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public interface RequestCallback {

	/** 回调是否需要展示loading */
	void onShowLoading(boolean show);

	/** 回调提示错误信息 */
	void onTips(int errorType, String message);

	/** 回调statusCode */
	void onResponseStatusCode(int statusCode, String message);

	/** 返回错误码的回调 */
	void onDoErrorCode(int errorType, JSONObject response);

	/** 返回成功内容的回调 */
	void onParser(boolean success, JSONObject response);

	/** 异步Token */
	String getAsyncToken();

	void onParser(boolean success, JSONArray respnse);

    void onParser(boolean b, Object obj);
}
