package unnamed;

import com.lorvalix.sdk.common.Callback;
import com.lorvalix.sdk.http.HttpResponse;

import java.lang.reflect.Type;

/**
 * 封装请求后的回调
 */
public interface HttpCallback<HttpResponseType extends HttpResponse> extends Callback {

    /**
     * Returns a java.lang.reflect.Type, so generic response types can be described, not only raw
     * classes.
     */
    public Type getType();

    /**
     * 网络请求前
     */
    void onStart();

    /**
     * 服务器端返回成功
     *
     * @param result 数据
     */
    void onSuccess(HttpResponseType result);

    /**
     * 返回错误
     *
     * @param ex 错误
     */
    void onError(Throwable ex);

    /**
     * 转换返回的字符串
     */
    String transform(String res);
}
