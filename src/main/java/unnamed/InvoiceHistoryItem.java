/*
 * Plain holder for one row of the invoice history list, filled by InvoiceHistoryListRequest. id is
 * not set there, and invoiceStatus receives the status description text.
 */
package unnamed;

import com.edog.ELibrary;

/**
 * 历史发票数据
 *
 */
public final class InvoiceHistoryItem {

	static {
		ELibrary.getLibrary().i1("NjIw");
	}

    /**
     * 主单号
     */
	public long id;
    /**
     * 单号
     */
	public String invoiceId;
    /**
     * 发票状态
     */
	public String invoiceStatus;
    /**
     * 开票类型
     */
	public String invoiceType;
    /**
     * 开票金额
     */
	public String invoiceAmount;
    /**
     * 申请时间
     */
	public String invoiceTime;

	private void fade() {
	}

}
