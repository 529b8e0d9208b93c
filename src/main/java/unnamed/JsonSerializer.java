package unnamed;

import com.lorvalix.sdk.exception.JsonException;

/**
 * JSON conversion behind ImageLoader.toJson/fromJson: JsonParser registers itself through
 * ImageLoader.registry.setJsonSerializer.
 */
public interface JsonSerializer {

	String toJson(Object obj);

	<T> T fromJson(String json, Class<T> t) throws JsonException;
}
