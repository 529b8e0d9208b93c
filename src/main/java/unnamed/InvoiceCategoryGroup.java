/*
 * Groups InvoiceCategory items under one name; toString returns only that name, which may be null.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.List;

/**
 * 发票分类
 *
 */
public final class InvoiceCategoryGroup {

	static {
		ELibrary.getLibrary().i1("NjIy");
	}

    /**
     * 分类名
     */
    public String name;
    /**
     * 子分类
     */
    public List<InvoiceCategory> categories;
    
    @Override
	public final String toString() {
		return name;
	}

	private void fade() {
	}
}
