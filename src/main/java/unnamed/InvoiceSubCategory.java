/*
 * Name and configuration value of a sub-category; toString returns the name, which stays null when
 * the no-argument constructor is used.
 */
package unnamed;

import com.edog.ELibrary;

/**
 * 发票子分类
 *
 */
public final class InvoiceSubCategory {

	static {
		ELibrary.getLibrary().i1("NjE3");
	}

	/**
	 * 分类名
	 */
	public String name;
	/**
	 * 对应配置值
	 */
	public String value;

	public InvoiceSubCategory() {
	}

	public InvoiceSubCategory(String name, String value) {
		this.name = name;
		this.value = value;
	}
	
    @Override
	public final String toString() {
		return name;
	}

	private void fade() {
	}
}
