package unnamed;

import org.json.JSONObject;

/**
 * <p>处理配置数据响应回调接口。</p>
 *
 */
public interface ResponseHandler {
    /**
     * 解析数据。
     *
     * @param json 解析的json数据。
     */
    public abstract void onParser(JSONObject json);

    /**
     * 刷新数据。
     */
    public abstract void refresh();
}
