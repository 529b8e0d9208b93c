/*
 * Plain holder for one saved invoice profile, filled field by field in InvoicePriorSetListRequest.
 * Every field except invoiceDefaultId starts as an empty string, so a new profile's text fields
 * are never null; invoiceDefaultId starts as null until set.
 */
package unnamed;

import com.edog.ELibrary;

/**
 * 默认开票信息
 *
 */
public final class InvoiceProfile {

	static {
		ELibrary.getLibrary().i1("NjIx");
	}

	public String invoiceDefaultId;
    /**
     * 默认开票信息名称
     */
	public String invoiceDefaultName = "";

    /**
     * 发票抬头
     */
	public String invoiceHead = "";
    /**
     * 收件人
     */
	public String receivePerson = "";
    /**
     * 收件电话
     */
	public String receivePhone = "";
    /**
     * 发票邮寄地址所在城市
     */
	public String invoiceCity = "";
    /**
     * 详细地址
     */
	public String invoiceAddress = "";
    /**
     * 纳税人识别号
     */
	public String taxpayerIdentiNumber = "";// 税号
    /**
     * 注册地址
     */
	public String registereAddress = "";
    /**
     * 注册电话
     */
	public String registereMobile = "";
    /**
     * 开户银行
     */
	public String openBank = "";
    /**
     * 银行账号
     */
	public String bankAccount = "";
    /**
     * 备注
     */
	public String remark = "";

	private void fade() {
	}

}
