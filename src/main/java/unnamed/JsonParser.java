/*
 * Process-wide JSON serializer built on fastjson and registered with ImageLoader by install.
 * Bundles are handled specially in both directions: toJson flattens a Bundle into a map, and
 * fromJson rebuilds a Bundle from a JSON object. Every other type goes straight to fastjson.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.lorvalix.sdk.exception.JsonException;
import com.lorvalix.singledex.SingleDex;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * fastjson 整合
 */
public final class JsonParser implements JsonSerializer {
	private static JsonParser instance;
	private static final Object lock = new Object();

	/**
	 * install
	 */
	public static void install() {
		// The instance is created once under the double check; registration runs on each call.
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new JsonParser();
				}
			}
		}
		ImageLoader.registry.setJsonSerializer(instance);
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

	private JsonParser() {}

	@Override
	public final String toJson(Object obj) {
		if (obj instanceof Bundle) {
			return bundleToJson((Bundle) obj);
		}
		return com.alibaba.fastjson.JSON.toJSONString(obj);
	}

	@Override
	public final <T> T fromJson(String json, Class<T> t) throws JsonException {
		try {
			if (Bundle.class.equals(t)) {
				Object bundle;
				// Null or empty JSON gives a null Bundle, not an empty one.
				if (TextUtils.isEmpty(json)) {
					bundle = null;
				} else {
					Bundle bundle2 = new Bundle();
					for (Map.Entry<String, Object> entry : com.alibaba.fastjson.JSON.parseObject(json).entrySet()) {
						Object value = entry.getValue();
						// Null values are skipped, so their keys are absent from the Bundle.
						if (value != null) {
							// Array items become strings through String.valueOf and null items are
							// dropped, e.g. [1,null,"a"] gives the list "1", "a".
							if (value instanceof com.alibaba.fastjson.JSONArray) {
								com.alibaba.fastjson.JSONArray jSONArray = (com.alibaba.fastjson.JSONArray) value;
								ArrayList arrayList = new ArrayList(jSONArray.size());
								for (Object obj : jSONArray) {
									if (obj != null) {
										arrayList.add(String.valueOf(obj));
									}
								}
								bundle2.putStringArrayList(entry.getKey(), arrayList);
							} else if (value instanceof Serializable) {
								bundle2.putSerializable(entry.getKey(), (Serializable) value);
							} else if (value instanceof Parcelable) {
								bundle2.putParcelable(entry.getKey(), (Parcelable) value);
							} else {
								bundle2.putString(entry.getKey(), value.toString());
							}
						}
					}
					bundle = bundle2;
				}
				return (T) bundle;
			}
			return com.alibaba.fastjson.JSON.parseObject(json, t);
		} catch (Throwable th) {
			throw new JsonException(th);
		}
	}

	private static String bundleToJson(Bundle bundle) {
		HashMap hashMap = new HashMap(5);
		if (bundle != null) {
			Set<String> keySet = bundle.keySet();
			if (keySet != null) {
				for (String str : keySet) {
					if (!TextUtils.isEmpty(str)) {
						// Empty keys and the "$uc_" key are left out of the JSON.
						if (!"$uc_".equals(str)) {
							try {
								Object obj = bundle.get(str);
								if (obj != null) {
									hashMap.put(str, obj);
								}
							} catch (Throwable th) {
								// A failure while reading one value stops the whole conversion
								// with a RuntimeException.
								throw new RuntimeException("loadJs error", th);
							}
						}
					}
				}
			}
		}
		// A null or empty Bundle serializes as an empty object, {}.
		return com.alibaba.fastjson.JSON.toJSONString(hashMap);
	}
}
