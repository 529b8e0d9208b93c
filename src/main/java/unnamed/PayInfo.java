/*
 * A mutable holder of payment parameters; payPackage starts as a fixed package name, and the other
 * fields stay null until set.
 */
package unnamed;

import com.edog.ELibrary;

public final class PayInfo {

	public String partner;
	public String sellerId;
	public String privateKey;
	public String orderNo;
	public String payPackage = "com.alipay.mcpay";
	public String appPackage;
	public String version;
	public String path;

	static {
		ELibrary.getLibrary().i1("MTAwNQ==");
	}
	
	@Override
	public final String toString() {
		return null;
	}
}
