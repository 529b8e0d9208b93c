/*
 * Single-method callback that receives one result value of any type.
 */
package unnamed;

public interface ValueCallback {

	void onResult(final Object data);
	
}
