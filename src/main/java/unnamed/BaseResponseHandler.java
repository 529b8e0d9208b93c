/*
 * Base ResponseHandler whose parse, refresh and parameter hooks have empty bodies, so subclasses
 * such as CouponInfo and PollConfig override only what they need; it also carries a public enabled
 * flag, off by default.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.Map;

import org.json.JSONObject;

/**
 * <p>处理配置数据响应回调的基类，提供默认回调。</p>
 *
 */
public class BaseResponseHandler implements ResponseHandler {
    public boolean enabled = false;

    static {
        ELibrary.getLibrary().i1("MjI=");
    }

    public static int compare(String first, String second) {
        return 0;
    }

	@Override
	public void onParser(JSONObject json) {
    }

	@Override
	public void refresh() {
    }

	public void applyParams(Map<String, Object> params) {
    }

    public static void log(String message) {
    }

    private void fade() {
    }
}
