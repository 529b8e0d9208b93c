package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

/**
 * BaseRequest subclass fixed to the E_INVOICE_NEW function id, with showToast turned on.
 */
public final class InvoiceRequest extends BaseRequest
{
  static
  {
    // Runs once, when the class is first used; if it throws, the class cannot be initialized.
    ELibrary.getLibrary().i1("NjMy");
  }

  public InvoiceRequest(Context context)
  {
    super(context);
    // These are set after super(context), so they replace any values the base constructor set.
    funID = URLCenter.eARFuncID.E_INVOICE_NEW;
    showToast = true;
  }

  public final void createInvoice(String containerName, String domain, String bucketName, String key, String outFileName, Double inputLength, String callback, Double outputLength, Integer audioQuality, Integer audioSampleType, Boolean enablePlayBack, String[] options, String audioUrl, Boolean needsProcess, String configCode, String configIp, String parcelName, String resourceUrl, String shoeSize, String s) {}

  private void fade()
  {
  }

  @Override
  public final void sendRequest(BaseRequest.RequestListener requestCallback) {}
}
