/*
 * Builds the new invoice call with the toast on. createInvoice fills params with every invoice
 * field, and the caller then sends the request with a listener.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

public final class InvoiceRequest extends BaseRequest
{
  static
  {
    ELibrary.getLibrary().i1("NjMy");
  }

  public InvoiceRequest(Context context)
  {
    super(context);
    funID = URLCenter.eARFuncID.E_INVOICE_NEW;
    showToast = true;
  }

  /**
   * The invoice asked for: invoiceType 1 by amount (pieces invoices of eachAmount, or one of
   * invoiceAmount when single), 2 by the trips orderIds; isPaper is true for a paper invoice.
   */
  public final void createInvoice(String receivePerson, String receivePhone, String invoiceContent, String invoiceHead, String invoiceAddress, Double invoiceAmount, String invoiceCity, Double eachAmount, Integer invoiceCount, Integer invoiceType, Boolean single, String[] orderIds, String invoiceDefaultId, Boolean isPaper, String taxpayerIdentiNumber, String registereAddress, String registereMobile, String openBank, String bankAccount, String remark)
  {
    // Clearing first means a reused request carries no field from an earlier call.
    params.clear();
    params.put("receivePerson", receivePerson);
    params.put("receivePhone", receivePhone);
    params.put("invoiceContent", invoiceContent);
    params.put("invoiceHead", invoiceHead);
    params.put("invoiceAddress", invoiceAddress);
    // Amounts are Double and counts are Integer, so they go in as numbers, not strings.
    params.put("invoiceAmount", invoiceAmount);
    params.put("invoiceCity", invoiceCity);
    params.put("eachAmount", eachAmount);
    params.put("invoiceCount", invoiceCount);
    params.put("invoiceType", invoiceType);
    params.put("single", single);
    // The order ids go in as one array value under a single key.
    params.put("orderIds", orderIds);
    params.put("invoiceDefaultId", invoiceDefaultId);
    params.put("isPaper", isPaper);
    params.put("taxpayerIdentiNumber", taxpayerIdentiNumber);
    params.put("registereAddress", registereAddress);
    params.put("registereMobile", registereMobile);
    params.put("openBank", openBank);
    params.put("bankAccount", bankAccount);
    params.put("remark", remark);
  }

  private void fade()
  {
  }

  @Override
  public final void sendRequest(BaseRequest.RequestListener requestCallback)
  {
    // Adds nothing to the base send. createInvoice must run before it, or the invoice fields are
    // absent.
    super.sendRequest(requestCallback);
  }
}
