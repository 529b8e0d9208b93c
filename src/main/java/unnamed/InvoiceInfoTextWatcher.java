package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceInfoActivity;

/**
 * TextWatcher bound to the invoice info activity. For every edit, Android calls before, on and
 * after in that order.
 */
public final class InvoiceInfoTextWatcher
  implements TextWatcher
{
  final InvoiceInfoActivity activity;
  
  static
  {
    // Native library hook for this class
    ELibrary.getLibrary().i1("NTc0");
  }
  
  public InvoiceInfoTextWatcher(InvoiceInfoActivity paramInvoiceInfoActivity)
  {
    this.activity = paramInvoiceInfoActivity;
  }
  
  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public final void afterTextChanged(Editable paramEditable) {}
  
  private void fade() {}
}
