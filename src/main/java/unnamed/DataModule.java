/*
 * Response handler that also names its reply key and can initialise and load.
 */
package unnamed;

/**
 * <p>数据管理器抽象数据接口。</p>
 *
 */
public interface DataModule extends ResponseHandler {
	String getKey();
	void init();
	void load();
}
