/*
 * Invoice category holding its sub-categories; toString returns just the name, which is null until
 * it is set.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.List;

/**
 * 发票分类
 *
 */
public final class InvoiceCategory {

	static {
		ELibrary.getLibrary().i1("NjE2");
	}

    /**
     * 分类名
     */
    public String name;
    /**
     * 子分类
     */
    public List<InvoiceSubCategory> subCategories;
    
    @Override
	public final String toString() {
		return name;
	}

	private void fade() {
	}
}
