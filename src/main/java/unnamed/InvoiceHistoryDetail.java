/*
 * Plain holder for one invoice's detail, filled by InvoiceHistoryInfoRequest.onParser. The four
 * raw lists start empty and, as filled there, hold String[2] rows: {desc, value} for orders, trips
 * and tickets, and {title, account} for attachments.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史行程或电子行程数据
 */
public final class InvoiceHistoryDetail {

	static {
		ELibrary.getLibrary().i1("NjE4");
	}

    /**
     * 发票单号
     */
	public String invoiceNumber;
    /**
     * 发票抬头
     */
	public String invoiceTitle;
    /**
     * 纳税人识别号
     */
	public String taxNumber;
    /**
     * 备注
     */
	public String invoiceRemark;
    /**
     * 开票日期
     */
	public String invoiceDate;
    /**
     * 订单列表
     */
	public List orderItems = new ArrayList();
    /**
     * 行程单列表
     */
	public List tripItems = new ArrayList();
    /**
     * 车票列表
     */
	public List ticketItems = new ArrayList();
    /**
     * 附件列表
     */
	public List attachments = new ArrayList();
	/**
	 * 发票代码
	 */
	public String invoiceCode;

	private void fade() {
	}
}
